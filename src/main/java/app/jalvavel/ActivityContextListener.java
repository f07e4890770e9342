package app.jalvavel;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.caltefen.CalteFenActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectedComponentActivity activity;

    public ActivityContextListener(InjectedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        InjectedComponentActivity target = activity;
        // The flag is set before inject runs, so later callbacks skip injection even if this one
        // throws.
        if (!target.injectionDone) {
            target.injectionDone = true;
            Object efEntryPoint = target.e();
            ((CalteFenInjector) efEntryPoint).inject((CalteFenActivity) target);
        }
    }
}
