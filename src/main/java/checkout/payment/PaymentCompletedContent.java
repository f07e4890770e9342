/*
 * Composable content lambda that redraws the payment completed screen from the captured screen
 * model, enabled flag and action callback, forwarding them to
 * PaymentCompletedScreenKt.PaymentCompletedContent with the current Composer.
 */
package checkout.payment;

import kotlin.Unit;
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class PaymentCompletedContent implements Function2 {
    public final PaymentCompletedScreen screen;
    public final boolean enabled;
    public final Function1 onAction;
    public final int flags;

    public PaymentCompletedContent(PaymentCompletedScreen screen, boolean enabled, Function1 onAction, int flags) {
        this.screen = screen;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, e.g. 6 becomes 7
        // and 7 stays 7.
        int a1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PaymentCompletedScreenKt.PaymentCompletedContent(screen, enabled, onAction, h_, a1);
        return Unit.INSTANCE;
    }
}
