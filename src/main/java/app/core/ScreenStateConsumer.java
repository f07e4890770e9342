/*
 * Holds one target used two ways: as a listener event it passes the tracks from the target
 * PlaybackInfo's track selector result to onTracksChanged, and as a consumer it forwards items to
 * an UpdateHandler.
 */
package app.core;

import engine.PlaybackInfo;

import media.PlaybackPlayer;

import rx.Consumer;

import util.ListenerSet;

public final class ScreenStateConsumer implements Consumer, ListenerSet.Event {
    public final Object target;

    public ScreenStateConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackPlayer.Listener) obj).onTracksChanged(((PlaybackInfo) this.target).trackSelectorResult.tracks);
    }

    @Override
    public void accept(Object obj) {
        ((UpdateHandler) this.target).invoke(obj);
    }
}
