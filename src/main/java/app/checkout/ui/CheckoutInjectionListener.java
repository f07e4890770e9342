/*
 * Performs member injection for a CheckoutHiltActivity the first time its context becomes
 * available. It casts the host's generated component to CheckoutInjector and passes the host to it
 * as a CheckoutActivity.
 */
package app.checkout.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.checkout.ui.CheckoutActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CheckoutInjectionListener implements OnContextAvailableListener {
    public final CheckoutHiltActivity host;

    public CheckoutInjectionListener(CheckoutHiltActivity checkoutHiltActivity) {
        this.host = checkoutHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        CheckoutHiltActivity checkoutHiltActivity = this.host;
        // The injected flag blocks a second injection, and the host must really be a
        // CheckoutActivity or the cast throws.
        if (!checkoutHiltActivity.injected) {
            checkoutHiltActivity.injected = true;
            ((CheckoutInjector) checkoutHiltActivity.generatedComponent()).onInject((CheckoutActivity) checkoutHiltActivity);
        }
    }
}
