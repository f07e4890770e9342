/*
 * Base activity that wires Hilt injection for sell onboarding. The constructor registers a
 * listener that injects once. componentManager lazily creates one ActivityComponentManager, which
 * generatedComponent and onCreate share. The saved-state holder taken in onCreate is cleared in
 * onDestroy.
 */
package app.sell.onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class SellOnboardingBaseActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Declared volatile so that a manager written inside the lock is seen by threads that pass the
     * unlocked first check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by OnboardingContextListener so that injection runs only once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public SellOnboardingBaseActivity() {
        // ComponentActivity dispatches this listener from its own onCreate, so injection is done
        // by the time super.onCreate returns below.
        addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory from super, so view models for this
        // activity are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set only when the application implements GeneratedComponentManager. Otherwise it
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder activityComponentHolder = this.savedStateHolder;
            if (activityComponentHolder.isInvalid()) {
                // An invalid holder gets this activity's default view-model creation extras; a
                // valid one keeps what it already has.
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHolder;
        if (activityComponentHolder != null) {
            // Clearing here pairs with the holder fetched in onCreate.
            activityComponentHolder.clear();
        }
    }
}
