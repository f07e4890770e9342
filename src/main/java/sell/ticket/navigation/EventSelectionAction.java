package sell.ticket.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import app.sell.steps.DorsaVelStep;

/**
 * Each invoke sends the EventSelection step to the fragment.s navigation handler, so
 * repeated clicks navigate repeatedly.
 */
public final class EventSelectionAction implements Function0<Unit> {
    public final DraftTicketsFragment $fragment;

    public EventSelectionAction(DraftTicketsFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        DraftTicketsFragment fragment = this.$fragment;
        fragment.handleNavigationEvent(DorsaVelStep.EventSelection);
        return Unit.INSTANCE;
    }
}
