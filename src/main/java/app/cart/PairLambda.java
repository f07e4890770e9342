/*
 * Replays AlternateConfirmDialog with the captured confirm and dismiss callbacks and a fixed flag
 * value of 49. The constructor's int argument is discarded, so it never alters those flags.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

public final class PairLambda implements tasks.Function2 {
    public final tasks.Function0 onConfirm;
    public final tasks.Function0 onDismiss;

    public PairLambda(tasks.Function0 onConfirm, tasks.Function0 onDismiss, int ignored) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        ConfirmDialogs.AlternateConfirmDialog(onConfirm, onDismiss, c, runtime.ComposerUtils.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
