/*
 * Base activity that wires dependency injection and view model creation for the entity pages
 * screen. The constructor registers an ActivityInjectListener, which injects once a context
 * exists. getComponentManager lazily builds the single component manager that both injection and
 * onCreate use. onCreate fetches a SavedStateHandleHolder only when the application is a component
 * manager, and onDestroy clears it if it was set.
 */
package app.feature.entitypage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of EntityPagesActivity that sets up its injection and view model factory.
 */
public abstract class EntityPagesActivityBase extends ThemedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder analyticsHelper;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectListener to keep injection to a single run.
     */
    public boolean injected = false;

    public EntityPagesActivityBase() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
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
        // Wraps the superclass factory so view models can be created through the injection
        // framework, with the default factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a component manager, analyticsHelper stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.analyticsHelper = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras.
            if (this.analyticsHelper.isInvalid()) {
                this.analyticsHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder hiltComponentActivityHelper = this.analyticsHelper;
        if (hiltComponentActivityHelper != null) {
            hiltComponentActivityHelper.clear();
        }
    }
}
