/*
 * Boolean callback that passes its argument to setLoading on the widget's i field.
 */
package app.payment.ui;

import com.stripe.android.view.CardMultilineWidget;

import kotlin.jvm.functions.Function1;

public final class LoadingStateListener implements Function1 {
    public final CardMultilineWidget widget;

    public LoadingStateListener(CardMultilineWidget cardMultilineWidget) {
        this.widget = cardMultilineWidget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        this.widget.i.setLoading$payments_core_release(((Boolean) obj).booleanValue());
        return Wu.D_2.a;
    }
}
