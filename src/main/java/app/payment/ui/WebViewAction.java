package app.payment.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.stripe.android.view.PaymentAuthWebView;

public final class WebViewAction implements Function0 {
    public final int kind;

    public WebViewAction(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        // kind 0 returns Unit.INSTANCE; any other kind returns Boolean.FALSE passed through L0.o1_2.f.
        switch (this.kind) {
            case 0:
                int constant = PaymentAuthWebView.c;
                return Unit.INSTANCE;
            default:
                return L0.o1_2.f(Boolean.FALSE);
        }
    }
}
