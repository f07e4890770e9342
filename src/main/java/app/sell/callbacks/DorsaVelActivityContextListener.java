/*
 * Runs when the activity's context becomes available and hands the activity to the generated
 * component's injector, at most once for each activity instance.
 */
package app.sell.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.sell.flow.DorsaVelActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Performs activity injection when the context becomes available. The cast below requires the
 * activity to be a DorsaVelActivity.
 */
public final class DorsaVelActivityContextListener implements OnContextAvailableListener {
    /**
     * The activity that registered this listener in its constructor; its injected flag is shared
     * with this listener.
     */
    public final DorsaVelBaseActivity activity;

    public DorsaVelActivityContextListener(DorsaVelBaseActivity dorsaVelBaseActivity) {
        this.activity = dorsaVelBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        DorsaVelBaseActivity activity = this.activity;
        // The flag is set before injecting, so repeated context callbacks on the same activity
        // skip the injector.
        if (!activity.injected) {
            activity.injected = true;
            ((DorsaVelActivityInjector) activity.generatedComponent()).injectDorsaVelActivity((DorsaVelActivity) activity);
        }
    }
}
