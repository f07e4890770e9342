/*
 * Holds the activity it was built for. On the first context-available callback it casts that
 * activity's generated component to GalsaVikActivityInjector and injects the activity through it.
 */
package app.galsavik;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity;

/**
 * <p>Injects {@link GalsaVikActivity} once its context is available.
 */
public final class GalsaVikInjectListener implements OnContextAvailableListener {
    public final GalsaVikActivityBase activity;

    public GalsaVikInjectListener(GalsaVikActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        GalsaVikActivityBase activity = this.activity;
        // The flag is set before injecting, so later callbacks on the same activity do nothing.
        // The flag lives in GalsaVikActivityBase, which starts it false.
        if (!activity.injected) {
            activity.injected = true;
            ((GalsaVikActivityInjector) activity.generatedComponent()).injectGalsaVikActivity((GalsaVikActivity) activity);
        }
    }
}
