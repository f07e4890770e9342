package app.checkout.organiser;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity;

/**
 * Registered as a context-available listener by the HiltCheckoutActivity constructor.
 */
public final class InjectionListener implements h.b_2 {
    public final HiltCheckoutActivity activity;

    public InjectionListener(final HiltCheckoutActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void a(final ComponentActivity componentActivity) {
        // The flag is set before injecting, so a repeated callback never injects a second time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((CheckoutActivityInjector)this.activity.e()).injectCheckoutActivity((OrganiserCheckoutActivity)this.activity);
        }
    }
}
