/*
 * No-argument factory chosen by kind. It can inflate the payment auth web view binding, return
 * PostActivityV2.p for the target activity, or wrap the target's n string in an Ew.l.
 */
package app.payment.ui;

import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import io.intercom.android.sdk.post.PostActivityV2;

public final class ViewFactory implements lv.a_2 {
    public final int kind;
    public final Object target;

    public ViewFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int layoutConstant = PaymentAuthWebViewActivity.f_4;
                // Inflated with a null parent and attach set to false.
                return StripePaymentAuthWebViewActivityBinding.inflate(((PaymentAuthWebViewActivity) this.target).getLayoutInflater(), null, false);
            case 1:
                return PostActivityV2.p((PostActivityV2) this.target);
            default:
                String str = ((n4.K_2) this.target).n;
                // A null n yields null instead of an Ew.l.
                if (str != null) {
                    return new Ew.l(str);
                }
                return null;
        }
    }
}
