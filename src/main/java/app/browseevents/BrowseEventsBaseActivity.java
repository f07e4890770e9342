/*
 * Base activity that wires Hilt into the browse-events screen. The constructor registers a
 * callback that injects on the first available context, and a lazily built
 * ActivityComponentManager supplies both the component and the saved-state holder. The default
 * view-model factory is wrapped by Hilt's activity factory. onCreate fills the holder's extras
 * when the holder is invalid, and onDestroy clears it.
 */
package app.browseevents;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class BrowseEventsBaseActivity extends ThemedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityInjectCallback so that injection runs only once per instance.
     */
    public boolean injected = false;

    public BrowseEventsBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside componentLock stops two threads from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent;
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
        // The holder is fetched only when the application hosts a generated component. Otherwise
        // it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                SavedStateHandleHolder holder2 = this.savedStateHandleHolder;
                holder2.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
