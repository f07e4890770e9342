/*
 * Runs one of three side effects picked by ordinal. 0 calls a stored callback, and 1 asks the
 * EventsRepository to fetch under the key "unsellableTickets". Any other value opens the Intercom
 * message composer with a stored string.
 */
package app.listing.compose;

import io.intercom.android.sdk.Intercom;

import events.EventsRepository;

import deeplink.DeepLinkNavigator;

import tasks.Function0;

import base.Unit;

public final class MessageAction implements Function0 {

    public final int ordinal;
    public final Object target;

    /**
     * Argument order is target then ordinal; target's type must match the ordinal or the cast in
     * invoke throws ClassCastException.
     */
    public MessageAction(Object target, int ordinal) {
        this.ordinal = ordinal;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0: {
                ((Function0) target).invoke();

                return Unit.INSTANCE;
            }
            case 1: {
                EventsRepository.fetch((EventsRepository) this.target, "unsellableTickets", null, 6);
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) this.target;

                Intercom.Companion.client().displayMessageComposer(message);
    
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always selects the message-composer branch with the given text; the navigator is not stored.
     */
    public MessageAction(DeepLinkNavigator navigator, String message) {
        this.ordinal = 2;
        this.target = message;
    }
}
