/*
 * Runs member injection the first time the activity's context becomes available. It casts the
 * activity's generated component to ActivityInjector and the activity to LoginActivity.
 */
package app.signin;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.login.ui.login.LoginActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ComponentActivityListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ComponentActivityListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag is set before inject runs, so later callbacks return early and inject
        // runs at most once per activity instance.
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((ActivityInjector) injectableActivity.generatedComponent()).inject((LoginActivity) injectableActivity);
    }
}
