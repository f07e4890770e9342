/*
 * A no-argument action that passes the OrganizerResale cancellation state to the callbacks'
 * article-open dispatcher, then returns Unit; it holds no other state.
 */
package app.event2;

import lang.Unit;

import app.support.EventState;

import app.eventrouter.EventContentCallbacks;

import tasks.Function0;

public final class OrganizerResaleAction implements Function0 {
    public final EventContentCallbacks callbacks;

    public OrganizerResaleAction(EventContentCallbacks eventContentCallbacks) {
        this.callbacks = eventContentCallbacks;
    }

    @Override
    public final Object invoke() {
        this.callbacks.dispatchIntercomArticleOpen.invoke(EventState.EventStateCanceled.OrganizerResale);
        return Unit.INSTANCE;
    }
}
