/*
 * Function0 whose invoke picks one of three actions by the variant number fixed at construction
 * and applies it to the single stored target, which each branch casts to its own type. Every
 * branch returns Unit.
 */
package app.cover;

import runtime.MutableState;

import lang.Unit;

import app.compose.state.FilterBarCallbacks;
import app.support.EventState;

import tasks.Function0;

import ui3.EventStateListener;

public final class ActionSwitch implements Function0 {
    public final int variant;
    public final Object target;

    public ActionSwitch(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        // Variant 0 sets the state to true, and a null target skips the write.
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                if (mutableState != null) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // Opens the category filter and then applies filters, in that order; a null target
            // skips both calls.
            case 1:
                FilterBarCallbacks filterBarCallbacks = (FilterBarCallbacks) this.target;
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onOpenCategoryFilter();
                }
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onApplyFilters();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here; with no null check, a null target throws
            // on the call.
            default:
                ((EventStateListener) this.target).invoke(EventState.EventStateCanceled.TicketHasWrongDate);
                return Unit.INSTANCE;
        }
    }
}
