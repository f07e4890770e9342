/*
 * Base onboarding activity that connects to Hilt's generated components. The constructor registers
 * a listener that injects the activity once its context exists, and generatedComponent delegates
 * to an ActivityComponentManager built on first use. Hilt's activity factory wraps the default
 * view-model factory. onCreate fetches the manager's SavedStateHandleHolder and fills in default
 * creation extras when it is invalid, and onDestroy clears that holder.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableOnboardingActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked locking in getComponentManager never hands another
     * thread a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;

    public InjectableOnboardingActivity() {
        addOnContextAvailableListener(new OnboardingInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // If the application is not a GeneratedComponentManager, no holder is fetched,
        // extrasHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // An invalid holder is given the default view-model creation extras, so saved-state
            // handles can still be created from it.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.extrasHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
