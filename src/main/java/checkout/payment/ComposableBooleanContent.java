/*
 * Composable content lambda that renders ChoiceButtons with the stored action and boolean flag,
 * passing both through unchanged on every invocation.
 */
package checkout.payment;

import base.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableBooleanContent implements Function2 {
    public final boolean flag;
    public final Function0 action;

    public ComposableBooleanContent(int flags, Function0 action, boolean flag) {
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        PaymentComposables.ChoiceButtons(ComposerUtils.updateFlags(49), h_, action, flag);
        return Unit.INSTANCE;
    }
}
