/*
 * Performs member injection for a HiltComponentActivity once its context becomes available. The
 * first callback sets the activity's injected flag, fetches the generated component and injects
 * the activity through it; later callbacks do nothing.
 */
package app.hilt.base;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.ticket_alerts.deeplink.RemoveEltaRioByHashActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltComponentActivity hiltActivity;
    public ContextAvailableListener(HiltComponentActivity hiltComponentActivity) {
        hiltActivity = hiltComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if(hiltActivity.injected == false) {
            // The flag is set before injecting, so a second context callback skips injection, even
            // one that arrives after a failed injection.
            hiltActivity.injected = true;
            GeneratedComponentInjector componentInjector = (GeneratedComponentInjector)hiltActivity.generatedComponent();
            // Throws ClassCastException unless the activity is a RemoveEltaRioByHashActivity.
            RemoveEltaRioByHashActivity hiltActivity2 = (RemoveEltaRioByHashActivity)hiltActivity;
            componentInjector.injectRemoveEltaRioByHashActivity(hiltActivity2);
        }
    }
}
