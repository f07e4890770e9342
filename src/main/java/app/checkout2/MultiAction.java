/*
 * Dispatches on kind between three actions on one target: 0 pops the back stack of a Navigator, 1
 * invokes target as an Action, and any other value pops the back stack of the nav controller found
 * for a SelectTicketTypeFragment.
 */
package app.checkout2;

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment;

import nav.Navigator;

import navigation.support.NavControllerLookup;

import tasks.Action;

import lang.UnitValue;

public final class MultiAction implements Action {

    // Selects which of the shared actions this instance runs.
    public final int kind;
    public final Object target;

    /**
     * The runtime type of target has to agree with kind, since invoke casts without checking.
     */
    public MultiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Navigator) this.target).popBackStack();
                return UnitValue.INSTANCE;
            case 1:
                ((Action) this.target).invoke();
                return UnitValue.INSTANCE;
            default:
                NavControllerLookup.findNavController((SelectTicketTypeFragment) this.target).popBackStack();
                return UnitValue.INSTANCE;
        }
    }
}
