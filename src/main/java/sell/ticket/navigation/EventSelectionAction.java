package sell.ticket.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import app.sell.steps.DorsaVelStep;

/**
 * Each invoke sends the EventSelection step to the fragment's static navigation handler, so
 * repeated clicks navigate repeatedly.
 */
public final class EventSelectionAction implements Function0 {
    public final DraftTicketsFragment $fragment;

    public EventSelectionAction(DraftTicketsFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DraftTicketsFragment fragment = this.$fragment;
        DraftTicketsFragment.handleNavigationEvent(fragment, DorsaVelStep.EventSelection);
        return Unit.INSTANCE;
    }
}
