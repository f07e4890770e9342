/*
 * Composable content lambda that renders ActionButton bound to the stored action whenever it is
 * invoked with a Composer, returning Unit.
 */
package checkout.payment;

import base.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableHeaderContent implements Function2 {
    public final Function0 action;

    public ComposableHeaderContent(int flags, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        PaymentComposables.ActionButton(ComposerUtils.updateFlags(1), h_, action);
        return Unit.INSTANCE;
    }
}
