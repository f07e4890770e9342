/*
 * Declares the single method a component uses to inject an ActionableErrorFragment.
 */
package app.sell.actionableerror;

import com.dallaza.android.feature.sell.flow.error.ActionableErrorFragment;

public interface ActionableErrorFragmentInjector {
    void injectActionableErrorFragment(ActionableErrorFragment actionableErrorFragment);
}
