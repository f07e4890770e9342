/*
 * Base activity that lazily creates an ActivityComponentManager and exposes its generated
 * component. It uses that component for one-time injection once the context is ready, through the
 * listener registered in the constructor. onCreate fetches the saved-state handle holder and sets
 * its extras when it is invalid, and onDestroy clears that holder.
 */
package quarenor;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder fragmentScope;
    /**
     * Volatile so that the unsynchronized first check in componentManager sees a fully constructed
     * manager created by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor, so the listener is already in place when the context
        // becomes available and triggers injection.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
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
        // The holder is fetched only when the application is a GeneratedComponentManager.
        // Otherwise fragmentScope stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager && (fragmentScope = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            fragmentScope.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder fragmentScope = this.fragmentScope;
        if (fragmentScope != null) {
            fragmentScope.clear();
        }
    }
}
