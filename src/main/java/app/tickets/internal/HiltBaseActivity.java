/*
 * Base activity that lazily creates one Dagger Hilt ActivityComponentManager and serves the
 * generated component from it. It routes default ViewModel creation through Hilt's activity
 * factory. Its constructor registers an ActivityInjectionListener, which injects the activity once
 * when its context becomes available. Injection uses the injected flag shared with that listener.
 * onCreate fetches a SavedStateHandleHolder when the application is itself a component manager,
 * and onDestroy clears that holder.
 */
package app.tickets.internal;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked null tests in componentManager() see a manager fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays null when onCreate returns early; onDestroy checks for that.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Shared with ActivityInjectionListener so that injection runs only once.
     */
    public boolean injected;


    public HiltBaseActivity() {
        super();
        this.injected = false;

        // Registered in the constructor, so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the first test skips the lock once the manager exists, and the
     * second test inside the lock stops two threads from both creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // Without a component-manager application no holder is fetched, so extrasHolder stays
        // null.
        if (!(application instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager componentManager = componentManager();
        SavedStateHandleHolder createExtrasHolder = componentManager.getSavedStateHandleHolder();
        this.extrasHolder = createExtrasHolder;
        
        // Extras are set only when the holder reports itself invalid; a valid holder is left as it
        // is.
        if (!createExtrasHolder.isInvalid()) {
            return;
        }
        this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder == null) {
            return;
        }
        extrasHolder.clear();
    }
}
