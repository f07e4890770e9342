/*
 * Injection entry point that InjectionListener calls on the activity's generated component,
 * passing an OrganiserCheckoutActivity.
 */
package app.checkout.organiser;

import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity;

public interface CheckoutActivityInjector
{
    void injectCheckoutActivity(final OrganiserCheckoutActivity activity);
}
