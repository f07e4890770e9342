/*
 * Wires RemoveAccountActivity into Hilt's activity component, whose manager is created lazily on
 * first request. The constructor registers a context-available listener that casts that component
 * to RemoveAccountInjector and injects this instance, so any subclass other than
 * RemoveAccountActivity fails the cast. The same manager supplies the SavedStateHandleHolder,
 * which onCreate fills with default creation extras and onDestroy clears. View models are created
 * through Hilt's activity factory.
 */
package accountremoval;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * RemoveAccountActivity's Hilt-style base: the activity component injects it once, as soon as
 * its context is available, through {@link RemoveAccountInjector}.
 */
public abstract class RemoveAccountBaseActivity extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a manager built under componentLock is seen fully formed by threads that read
     * it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set only in onCreate when the application is a GeneratedComponentManager. Otherwise it stays
     * null, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder extrasHolder;
    private boolean injected = false;

    public RemoveAccountBaseActivity() {
        addOnContextAvailableListener(context -> {
            // The flag keeps injection to one pass even if the listener is called again for this
            // instance.
            if (!injected) {
                injected = true;
                ((RemoveAccountInjector) generatedComponent())
                        .injectRemoveAccountActivity((RemoveAccountActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which still serves view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that
            // already has them keeps them.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test keeps later calls lock-free, and the inner one
        // stops two threads that both saw null from each making a manager.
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
