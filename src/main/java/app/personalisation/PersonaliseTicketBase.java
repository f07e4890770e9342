/*
 * Serves as a Hilt base activity. It builds one ActivityComponentManager per instance on first use
 * and answers generatedComponent from it. It also wraps the default ViewModel factory with Hilt's
 * and binds a SavedStateHandleHolder in onCreate, which it clears in onDestroy.
 */
package app.personalisation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import app.injection.ActivityInjectionCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of PersonaliseTicketActivity: creates its component manager lazily and registers
 * ActivityInjectionCallback (type 1, the ticket personalisation branch), which injects the activity
 * once through PersonaliseTicketInjector.
 */
public abstract class PersonaliseTicketBase extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked lock in getComponentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Set only when the Application implements GeneratedComponentManager; otherwise it stays null,
     * which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public PersonaliseTicketBase() {
        // Registered in the constructor, so injection happens before onCreate's body runs.
        this.addOnContextAvailableListener(new ActivityInjectionCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one from super, which is passed in as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the context-available listener registered in the
        // constructor has already injected the activity before the holder is handled.
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements GeneratedComponentManager.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are handed over only while the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers applications for which onCreate never set the holder.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: two threads that both see null both enter the synchronized
        // block, but only the first builds the manager. The second then finds it set and returns
        // the same instance.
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
