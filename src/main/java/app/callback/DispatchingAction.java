/*
 * Routes to one of three actions by kind. Kind 0 clears an EventSelectionHandler, kind 1 toggles
 * the interested state on an AddEventToInterestedButtonViewModel, and any other value returns what
 * ComposeState's delegate holds. Only that last branch returns something other than Unit, so a
 * caller that reads the result must use that kind.
 */
package app.callback;

import app.followtag.AddEventToInterestedButtonViewModel;
import app.ui.compose3.ComposeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several actions on target, selected by kind.
public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((EventSelectionHandler) target).clear();
                return Unit.INSTANCE;
            case 1:
                ((AddEventToInterestedButtonViewModel) target).toggleInterestedState();
                return Unit.INSTANCE;
            default:
                return ((ComposeState) target).delegate.get();
        }
    }
}
