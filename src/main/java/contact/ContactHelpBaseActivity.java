/*
 * Runs the injection listener registered in the constructor while ComponentActivity.onCreate
 * dispatches context availability, which happens before the subclass's onCreate body runs. It
 * wires the Hilt view-model factory and keeps a saved-state holder for the component's lifetime.
 */
package contact;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import com.dallaza.android.feature.contact.ui.ContactHelpActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * ContactHelpActivity's Hilt-style base (Hilt's processor is not run): it owns the activity
 * component lazily and injects the activity once, as soon as its context is available, through
 * {@link ContactHelpInjector}. The subclass must be a ContactHelpActivity, or the cast fails.
 */
public abstract class ContactHelpBaseActivity extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked lazy creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder extrasHolder;
    /**
     * Guards against the context-available listener firing more than once, so injection runs a
     * single time per instance.
     */
    private boolean injected = false;

    public ContactHelpBaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ContactHelpInjector) generatedComponent())
                        .injectContactHelpActivity((ContactHelpActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided view models come from the component,
        // with the superclass factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-managing application, extrasHolder stays null, and onDestroy then
        // skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so an existing valid holder keeps
            // its extras.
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

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    private ActivityComponentManager getComponentManager() {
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
