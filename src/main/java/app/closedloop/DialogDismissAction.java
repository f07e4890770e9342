/*
 * Zero-argument action whose flag picks the job. It can run a closed-loop dialog's extra action
 * and then dismiss the dialog, show the help messenger, or open the genre and sorting filters in
 * turn.
 */
package app.closedloop;

import kotlin.Unit;

import help.IntercomManager;

import app.compose.state.FilterBarCallbacks;

import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final Object arg;
    public final int flag;

    public DialogDismissAction(Object obj, int i) {
        this.flag = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                ClosedLoopDialogFragment closedLoopDialogFragment = (ClosedLoopDialogFragment) this.arg;
                // The extra action runs before dismiss. If onExtraAction throws, the dialog is not
                // dismissed.
                closedLoopDialogFragment.onExtraAction();
                closedLoopDialogFragment.dismiss();
                return Unit.INSTANCE;
            // Shows the messenger of the captured IntercomManager and returns Unit.
            case 1:
                ((IntercomManager) this.arg).showMessenger();
                return Unit.INSTANCE;
            default:
                FilterBarCallbacks filterBarCallbacks = (FilterBarCallbacks) this.arg;
                // A null callbacks object skips both calls. Otherwise the genre filter is opened
                // first and the sorting filter second, always in that order.
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onOpenGenreFilter();
                }
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onOpenSortingFilter();
                }
                return Unit.INSTANCE;
        }
    }
}
