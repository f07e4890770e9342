/*
 * Injection entry point that the activity's generated component is cast to for CheckoutActivity.
 */
package app.checkout.ui;

import com.dallaza.android.feature.checkout.ui.CheckoutActivity;

public interface CheckoutInjector {
    void onInject(CheckoutActivity checkoutActivity);
}
