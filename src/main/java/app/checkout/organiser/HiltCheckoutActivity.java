/*
 * Base activity that links a themed activity to Hilt. It creates one ActivityComponentManager on
 * first use, exposes that manager's component, and wraps the default ViewModel factory with Hilt's
 * activity factory. The constructor registers an InjectionListener, which later reads and sets the
 * injected flag and calls generatedComponent(). onCreate takes the SavedStateHandleHolder from the
 * manager and may fill it with the creation extras, and onDestroy clears that holder. Every caller
 * should reach the manager through componentManager() so that all of them share the one instance.
 */
package app.checkout.organiser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class HiltCheckoutActivity extends ThemedActivity implements GeneratedComponentManager
{
    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager, so it can
     * still be null when onDestroy runs.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Volatile so that a thread which skips the lock in componentManager() sees a fully assigned
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set by InjectionListener before it injects, so a later context-available callback does not
     * inject a second time.
     */
    public boolean injected;
    
    public HiltCheckoutActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection waits until the activity's context is
        // available.
        this.addOnContextAvailableListener(new InjectionListener(this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the factory the superclass would have returned.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The && short-circuits: componentManager().getSavedStateHandleHolder() runs only when the application implements
        // GeneratedComponentManager. The creation extras are stored only when a() returns true.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.extrasHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // Null here means onCreate never obtained a holder, so there is nothing to clear.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
    
    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
