/*
 * Base activity that wires Hilt injection. The constructor registers a listener that injects once,
 * generatedComponent() delegates to a lazily built ActivityComponentManager, and view models come
 * from Hilt's activity factory. onCreate binds a SavedStateHandleHolder when the application is a
 * component manager, and onDestroy clears it.
 */
package app.sell.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DorsaVelBaseActivity extends ThemedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Read and set by DorsaVelActivityContextListener so injection runs once.
     */
    public boolean injected = false;

    public DorsaVelBaseActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available.
        addOnContextAvailableListener(new DorsaVelActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a component manager, which leaves extrasHolder null;
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.extrasHolder = generatedComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives fresh creation extras; a valid holder is kept as is.
            if (this.extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.clear();
        }
    }

    public final ActivityComponentManager generatedComponentManager() {
        // Double-checked locking: the volatile field together with the second null check inside
        // the lock lets concurrent callers end up with a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
