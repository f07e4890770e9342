/*
 * Base activity that lets Hilt build and inject its component: the constructor registers
 * ActivityInjectionListener, which injects once the context is available, the component manager is
 * created lazily on first use, and the default view-model factory is wrapped by Hilt's activity
 * factory. onCreate fetches the saved-state holder and onDestroy clears it.
 */
package beldavo;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableComponentActivity extends ComponentActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentHolder;
    /**
     * volatile makes the double-checked creation in componentManager publish a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectionListener to keep injection to a single run.
     */
    public boolean injected = false;

    public InjectableComponentActivity() {
        // Registered in the constructor so the listener is in place before super.onCreate
        // dispatches context availability.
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

    // Lazily creates the component manager, double-checked under componentLock.
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentHolder stays null when the application is not a GeneratedComponentManager, and onDestroy checks
        // for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // An invalid holder is given the default creation extras; a valid one keeps what it
            // already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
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
}
