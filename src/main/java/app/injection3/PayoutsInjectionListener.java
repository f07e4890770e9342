/*
 * Injects the host at most once, when its context becomes available. The host must be a
 * PayoutsActivity whose generated component implements PayoutsActivityInjector, or the casts throw
 * ClassCastException.
 */
package app.injection3;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.payouts.PayoutsActivity;

/**
 * Listener that runs as soon as its context is available.
 * Calls the corresponding {@link PayoutsActivityInjector#injectPayoutsActivity} method.
 */
public final class PayoutsInjectionListener implements OnContextAvailableListener {

    public final InjectedComponentActivity host;

    public PayoutsInjectionListener(InjectedComponentActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context activity) {
        if (!host.injected) {
            // Set before the injection call, so a repeat callback skips it even if injection
            // throws.
            host.injected = true;
            PayoutsActivityInjector injector = ((PayoutsActivityInjector) host.generatedComponent());
            PayoutsActivity activity1 = (PayoutsActivity) host;
            injector.injectPayoutsActivity(activity1);
        }
    }
}
