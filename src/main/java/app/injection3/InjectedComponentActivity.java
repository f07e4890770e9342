/*
 * Lazily builds one ActivityComponentManager per activity and returns its component through
 * generatedComponent. The constructor registers a PayoutsInjectionListener, which injects members
 * the first time a context becomes available. onCreate takes the manager's SavedStateHandleHolder
 * only when the Application is itself a GeneratedComponentManager and fills in its extras if it is
 * invalid. onDestroy clears that holder.
 */
package app.injection3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base activity that lazily creates its generated component and injects its members
 * once a context is available.
 */
public abstract class InjectedComponentActivity extends ThemedActivity implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set to true by the listener before it injects, so injection runs at most once.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    // initialize context listener
    public InjectedComponentActivity() {
        addOnContextAvailableListener(new PayoutsInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the Application is not a GeneratedComponentManager, because onCreate then
        // skips it.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked test skips the lock once the manager exists, and the locked retest stops
        // two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
