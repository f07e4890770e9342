package app.checkout2;

import kotlin.jvm.functions.Function0;

import app.deeplink.FeatureFlag2;

public final class PayPalUkFlagProvider implements Function0 {
    public final PaymentMethodViewModel viewModel;

    public PayPalUkFlagProvider(PaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Reads PayPalUKEnabled, passing true as the second argument to isEnabled.
        return Boolean.valueOf(this.viewModel.featureFlags.isEnabled(FeatureFlag2.PayPalUKEnabled, true));
    }
}
