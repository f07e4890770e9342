/*
 * No-argument action chosen by kind. Kind 0 returns Wu.D_2.a, and any other kind returns L0.o1_2.f
 * applied to FALSE.
 */
package app.payment.ui;

import com.stripe.android.view.PaymentAuthWebView;

public final class WebViewAction implements lv.a_2 {
    public final int kind;

    public WebViewAction(int kind) {
        this.kind = kind;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int constant = PaymentAuthWebView.c;
                return Wu.D_2.a;
            default:
                // A new result is built on each call.
                return L0.o1_2.f(Boolean.FALSE);
        }
    }
}
