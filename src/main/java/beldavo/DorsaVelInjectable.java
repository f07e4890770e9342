/*
 * Injection contract the generated component is cast to before injecting the activity.
 */
package beldavo;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

public interface DorsaVelInjectable {
    void inject(BeldaVoFlowPreparationActivity beldaVoFlowPreparationActivity);
}
