/*
 * Creates one Hilt ActivityComponentManager per activity on first use, using double-checked
 * locking, and exposes its component. The listener registered in the constructor uses that
 * component to inject the activity. If the application is itself a component manager, onCreate
 * connects the manager's saved-state holder to the activity's view-model creation extras, and
 * onDestroy clears it. View models come from Hilt's activity factory, which wraps the default
 * factory.
 */
package app.approot;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base activity that creates its Hilt component and injects itself once a context is available.
 */
public abstract class InjectedComponentActivity extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile ActivityComponentManager componentHolder;
    public SavedStateHandleHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedComponentActivity() {
        // Registered in the constructor so injection runs as soon as a context is available.
        addOnContextAvailableListener(new ComponentInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a component manager, extrasHolder stays null, and the null
        // check in onDestroy depends on that.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
