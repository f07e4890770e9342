package app.checkout2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.checkout.PaymentMethod;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of PaymentMethodItem so the call can be replayed with a composer.
 */
public final class SheetContentLambda implements Function2 {
    public final Modifier modifier;
    public final PaymentMethodViewModel viewModel;
    public final ArrayList items;
    public final PaymentMethod first;
    public final PaymentMethod second;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function1 callback;
    public final int flags;

    public SheetContentLambda(Modifier modifier, PaymentMethodViewModel paymentMethodViewModel, ArrayList items, PaymentMethod firstMethod, PaymentMethod secondMethod, boolean enabled, String title, String subtitle, Function0 onClick, Function1 callback, int flags) {
        this.modifier = modifier;
        this.viewModel = paymentMethodViewModel;
        this.items = items;
        this.first = firstMethod;
        this.second = secondMethod;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer; flags is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so flags 0 gives 1
        // and flags 4 gives 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // first and second are separate PaymentMethod arguments and keep their order.
        PaymentCardScreenKt.PaymentMethodItem(this.modifier, this.viewModel, this.items, this.first, this.second, this.enabled, this.title, this.subtitle, this.onClick, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
