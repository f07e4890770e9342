/*
 * Base activity that wires Hilt into its lifecycle. The constructor registers a context listener
 * that injects once, and the activity component manager is created lazily with double-checked
 * locking. That manager supplies both the component and a saved-state holder. On create, when the
 * application is a component manager, the holder is fetched and, if invalid, given the default
 * view-model creation extras; on destroy, the holder is cleared.
 */
package app.norvenia;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectingActivity extends ThemedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder = null;
    /**
     * Volatile so the double-checked init in getComponentManager hands a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public InjectingActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's activity factory
        // rather than only the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With any other application the holder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.componentHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
