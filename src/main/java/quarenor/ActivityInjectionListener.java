/*
 * Injects an InjectableActivity once its context becomes available. It casts the activity's
 * generated component to AboutActivityInjector and injects the activity as an AboutActivity.
 */
package quarenor;

import android.content.Context;

import androidx.activity.ComponentActivity;
import com.dallaza.android.feature_about.AboutActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity injectableActivity;

    public ActivityInjectionListener(InjectableActivity injectableActivity) {
        this.injectableActivity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        InjectableActivity injectableActivity = this.injectableActivity;
        // Injects only once per activity instance.
        if (!injectableActivity.injected) {
            // The flag is set before inject runs, so any later context callback on the same
            // activity skips injection.
            injectableActivity.injected = true;
            ((AboutActivityInjector) injectableActivity.generatedComponent()).inject((AboutActivity) injectableActivity);
        }
    }
}
