/*
 * Base activity built on a Hilt ActivityComponentManager. It creates the manager lazily, exposes
 * the manager's generated component, and routes default view model creation through Hilt's
 * activity factory. Injection is started by the ActivityContextListener registered in the
 * constructor. The SavedStateHandleHolder taken in onCreate is cleared in onDestroy.
 */
package app.jalvavel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedComponentActivity extends ThemedActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder extrasHolder;
    /**
     * Set by ActivityContextListener so that injection runs only once per instance.
     */
    public boolean injectionDone = false;

    public InjectedComponentActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field together with componentLock ensures only one
        // manager is created, even if several threads race on first access.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the Application implements GeneratedComponentManager. Otherwise
        // extrasHolder stays null and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            extrasHolder = holder;
            if (holder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = extrasHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
