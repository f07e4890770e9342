/*
 * Declares the entry point that the fragment's generated component is cast to for injection.
 */
package app.sell.callbacks;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;

public interface DorsaVelFragmentInjector {
    void injectOverviewFragment(DorsaVelOverviewFragment dorsaVelOverviewFragment);
}
