/*
 * Composable content lambda that redraws the payment alert sheet from a captured EvleZa state, an
 * enabled flag, a selection callback and three no-argument callbacks. Each invocation passes all
 * six values to PaymentScreens.AlertSheet in the order they were stored, together with the
 * Composer, and returns Unit.
 */
package checkout.payment;

import base.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableOperationContent implements Function2 {
    public final PaymentConfirmationViewModel.EvleZa state;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public ComposableOperationContent(PaymentConfirmationViewModel.EvleZa state, boolean enabled, Function1 onSelect, Function0 onFirst, Function0 onSecond, Function0 onThird, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        int a1 = ComposerUtils.updateFlags(196609);
        PaymentScreens.AlertSheet(state, enabled, onSelect, onFirst, onSecond, onThird, h_, a1);
        return Unit.INSTANCE;
    }
}
