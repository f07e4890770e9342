package checkout.payment;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the action button with the stored action. ActionButton takes flags and composer before the
 * action.
 */
public final class ComposableHeaderContent implements Function2 {
    public final Function0 action;

    public ComposableHeaderContent(int flags, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        PaymentComposables.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), h_, action);
        return Unit.INSTANCE;
    }
}
