/*
 * A base activity that lazily creates a Hilt activity component manager and, at construction,
 * registers a listener that injects once when a context is available. The same manager supplies
 * the generated component and a saved-state holder. That holder is fetched on create only when the
 * application is itself a component manager, and it is cleared on destroy. View models get the
 * Hilt activity factory wrapped around the default factory.
 */
package userreport;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectingActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked lazy creation publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHolder;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectionListener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public InjectingActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view model creation extras.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // The holder stays null when onCreate skipped it, so the check avoids clearing nothing.
        if (holder != null) {
            holder.clear();
        }
    }
}
