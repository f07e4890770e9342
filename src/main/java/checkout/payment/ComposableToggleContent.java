/*
 * Composable content lambda that renders ConfirmationDialog from the stored flag and its two
 * callbacks, keeping onTrue before onFalse as they were passed to the constructor.
 */
package checkout.payment;

import base.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableToggleContent implements Function2 {
    public final boolean flag;
    public final Function0 onTrue;
    public final Function0 onFalse;

    public ComposableToggleContent(boolean flag, Function0 onTrue, Function0 onFalse, int flags) {
        this.flag = flag;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        int a1 = ComposerUtils.updateFlags(385);
        PaymentComposables.ConfirmationDialog(flag, onTrue, onFalse, h_, a1);
        return Unit.INSTANCE;
    }
}
