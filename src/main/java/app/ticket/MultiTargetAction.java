/*
 * Function0 with three behaviours keyed by type. Type 0 clears a MutableState, type 1 builds an
 * EventsSnapshot from an EventsRepository's context and config provider, and any other value
 * navigates up from a ConversationFragment's nav controller.
 */
package app.ticket;

import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment;

import navigation.support.NavControllerLookup;

import navigation.EventsRepository;
import navigation.EventsSnapshot;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class MultiTargetAction implements Function0 {
    public final Object actionTarget;
    public final int actionType;

    public MultiTargetAction(Object target, int type) {
        this.actionType = type;
        this.actionTarget = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ((MutableState) this.actionTarget).setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                EventsRepository eventsRepository = (EventsRepository) this.actionTarget;
                // Each call builds a new snapshot, reading the repository's fields at that moment.
                return new EventsSnapshot(eventsRepository.context, eventsRepository.config.provider);
            default:
                // Any type not listed lands here, so the target must then be a
                // ConversationFragment or the cast fails.
                NavControllerLookup.findNavController((ConversationFragment) this.actionTarget).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
