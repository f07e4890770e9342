/*
 * Runs one of two actions picked by kind: kind 0 invokes target as an Action, and any other kind
 * looks up the nav controller of target as a SelectTicketTypeFragment and pops its back stack.
 */
package app.checkout2;

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment;

import navigation.support.NavControllerLookup;

import tasks.Action;

import lang.UnitValue;

public final class ForwardingAction implements Action {

    // Selects which of the shared actions this instance runs.
    public final int kind;
    public final Object target;

    /**
     * target must be the type that kind expects, or the cast in invoke throws.
     */
    public ForwardingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Action) this.target).invoke();
                return UnitValue.INSTANCE;
            default:
                NavControllerLookup.findNavController((SelectTicketTypeFragment) this.target).popBackStack();
                return UnitValue.INSTANCE;
        }
    }
}
