/*
 * Declares the injection entry point that the activity's generated component is cast to.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.sell.flow.DorsaVelActivity;

public interface DorsaVelActivityInjector {
    void injectDorsaVelActivity(DorsaVelActivity dorsaVelActivity);
}
