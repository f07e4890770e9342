/*
 * Hilt wiring for the activity. Injection waits until the context is available and then goes
 * through generatedComponent, which builds the ActivityComponentManager on first use. onCreate
 * takes the manager's SavedStateHandleHolder and onDestroy clears it. The default view-model
 * factory wraps the superclass factory with DefaultViewModelFactories.getActivityFactory.
 */
package app.galsavik;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

// Base of GalsaVikActivity: creates its component manager lazily and registers
//   the listener that injects the activity.
public abstract class GalsaVikActivityBase extends UserDetailsFlowActivity implements GeneratedComponentManager {
    /**
     * Written once under componentLock. It is volatile, so a thread that sees it non-null also
     * sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * GalsaVikInjectListener sets this before injecting, so a second context-available callback
     * does not inject again.
     */
    public boolean injected;

    public SavedStateHandleHolder savedStateHandleHolder;

    public GalsaVikActivityBase() {
        injected = false;
        // Registered in the constructor, before any context exists, so the listener fires when the
        // context first becomes available.
        this.addOnContextAvailableListener(new GalsaVikInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking componentLock once the manager
     * exists, and the second read inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }
}
