/*
 * Supplies, on each call, whether the PayPal UK feature flag is enabled, read from the view
 * model's featureFlags.
 */
package app.checkout2;

import app.deeplink.FeatureFlag2;

public final class PayPalUkFlagProvider implements lv.a_2 {
    public final PaymentMethodViewModel viewModel;

    public PayPalUkFlagProvider(PaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // The second argument passed to isEnabled is true.
        return Boolean.valueOf(this.viewModel.featureFlags.isEnabled(FeatureFlag2.PayPalUKEnabled, true));
    }
}
