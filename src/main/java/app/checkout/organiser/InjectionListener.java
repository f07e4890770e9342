/*
 * Listener that HiltCheckoutActivity's constructor registers, which injects that activity's
 * members the first time a context becomes available. It casts the activity's generated component
 * to CheckoutActivityInjector and the activity to OrganiserCheckoutActivity before injecting.
 */
package app.checkout.organiser;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity;

public final class InjectionListener implements OnContextAvailableListener {
    public final HiltCheckoutActivity activity;

    public InjectionListener(final HiltCheckoutActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(final Context componentActivity) {
        // The flag is set before the injection call, so a later callback skips injection even if
        // the first attempt threw.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((CheckoutActivityInjector)this.activity.generatedComponent()).injectCheckoutActivity((OrganiserCheckoutActivity)this.activity);
        }
    }
}
