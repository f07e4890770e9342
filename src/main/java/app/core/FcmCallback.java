/*
 * One object serves several callback interfaces, and each method casts the shared target to the
 * type its caller expects. The listener event reports either a player error or a video size
 * change. The success callback hands a topics subscriber to FirebaseMessaging, and the consumer
 * forwards items to a SuccessHandler.
 */
package app.core;

import analytics.PlaybackAnalyticsListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import engine.PlaybackInfo;

import listeners.ReflectionUtils;

import media.PlaybackPlayer;

import rx.Consumer;

import util.ListenerSet;

import video.VideoDimensions;

public final class FcmCallback implements Consumer, OnSuccessListener, ListenerSet.Event, ReflectionUtils.SellCheckResult {
    /**
     * Selects the branch of invoke: 2 reports a player error, and any other value reports a video
     * size change.
     */
    public final int kind;
    public final Object target;

    public FcmCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                ((PlaybackPlayer.Listener) obj).onPlayerErrorChanged(((PlaybackInfo) this.target).playbackError);
                return;
            default:
                ((PlaybackAnalyticsListener) obj).onVideoSizeChanged((VideoDimensions) this.target);
                int height = ((VideoDimensions) this.target).height;
                return;
        }
    }

    /**
     * Fixes kind at 3, so invoke takes the video-size branch; the event time argument is not
     * stored.
     */
    public FcmCallback(PlaybackAnalyticsListener.EventTime eventTime, VideoDimensions videoSize) {
        this.kind = 3;
        this.target = videoSize;
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging.onTopicsSubscriberReady((FirebaseMessaging) this.target, (TopicsSubscriber) obj);
    }

    @Override
    public void accept(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }
}
