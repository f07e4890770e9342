/*
 * Injects the owning activity the first time its context becomes available, through the generated
 * component's inject method.
 */
package app.jalvavel;

import android.content.Context;

import com.dallaza.android.feature.caltefen.CalteFenActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectedComponentActivity activity;

    public ActivityContextListener(InjectedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectedComponentActivity target = activity;
        // The flag is set before injecting, so any later callback does nothing.
        if (!target.injectionDone) {
            target.injectionDone = true;
            // Both casts throw ClassCastException unless the component implements CalteFenInjector
            // and the activity is a CalteFenActivity.
            Object efEntryPoint = target.generatedComponent();
            ((CalteFenInjector) efEntryPoint).inject((CalteFenActivity) target);
        }
    }
}
