/*
 * Holds one target used two ways: as a listener event it passes the target as a CueGroup to each
 * listener's onCues, and as a consumer it forwards items to a LoadingStateHandler.
 */
package app.core;

import media.PlaybackPlayer;

import rx.Consumer;

import text.CueGroup;

import util.ListenerSet;

public final class JobResultConsumer implements Consumer, ListenerSet.Event {
    public final Object target;

    public JobResultConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackPlayer.Listener) obj).onCues((CueGroup) this.target);
    }

    @Override
    public void accept(Object obj) {
        ((LoadingStateHandler) this.target).invoke(obj);
    }
}
