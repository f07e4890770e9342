/*
 * Two-argument callback that, given a composer, forwards its stored modifier, view model, item
 * list, two payment methods, enabled flag, title, subtitle, click action, callback and flags to
 * PaymentCardScreenKt.PaymentMethodItem.
 */
package app.checkout2;

import com.dallaza.android.core.model.checkout.PaymentMethod;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SheetContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final PaymentMethodViewModel viewModel;
    public final ArrayList items;
    public final PaymentMethod first;
    public final PaymentMethod second;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final lv.a_2 onClick;
    public final Function1 callback;
    public final int flags;

    /**
     * The list is stored as the given reference, so later changes to it by the caller are seen
     * when invoked.
     */
    public SheetContentLambda(androidx.compose.ui.d_2 modifier, PaymentMethodViewModel paymentMethodViewModel, ArrayList items, PaymentMethod firstMethod, PaymentMethod secondMethod, boolean enabled, String title, String subtitle, lv.a_2 onClick, Function1 callback, int flags) {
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

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // Stored flags are ORed with 1 before L0.L0_2.a. For example, flags 2 becomes 3.
        int changedFlags = L0.L0_2.a(this.flags | 1);
        PaymentCardScreenKt.PaymentMethodItem(this.modifier, this.viewModel, this.items, this.first, this.second, this.enabled, this.title, this.subtitle, this.onClick, this.callback, composer, changedFlags);
        return Wu.D_2.a;
    }
}
