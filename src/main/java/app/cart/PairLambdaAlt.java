/*
 * Replays ConfirmDialog, not the alternate variant, with the stored confirm and dismiss callbacks
 * and a constant 49 as flags. The constructor's int argument has no effect.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

public final class PairLambdaAlt implements tasks.Function2 {
    public final tasks.Function0 onConfirm;
    public final tasks.Function0 onDismiss;

    public PairLambdaAlt(tasks.Function0 onConfirm, tasks.Function0 onDismiss, int ignored) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        ConfirmDialogs.ConfirmDialog(onConfirm, onDismiss, c, runtime.ComposerUtils.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
