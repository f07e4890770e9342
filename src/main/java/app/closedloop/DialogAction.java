/*
 * Zero-argument action whose flag picks the job. It can run a closed-loop dialog's primary action
 * and then dismiss the dialog, run an optional callback, or send null to a location filter's
 * change callback.
 */
package app.closedloop;

import kotlin.Unit;

import app.compose.state.FilterItem;

import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final Object arg;
    public final int flag;

    public DialogAction(Object obj, int i) {
        this.flag = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                ClosedLoopDialogFragment closedLoopDialogFragment = (ClosedLoopDialogFragment) this.arg;
                // Dismissal comes after the primary action. If onPrimaryAction throws, the dismiss
                // call is never reached.
                closedLoopDialogFragment.onPrimaryAction();
                closedLoopDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.arg;
                // A null callback is skipped without error.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Any flag above 1 passes null to the filter's onLocationChanged callback, so that
            // callback must accept a null location.
            default:
                ((FilterItem.LocationFilter) this.arg).getOnLocationChanged().invoke(null);
                return Unit.INSTANCE;
        }
    }
}
