/*
 * Base activity that wires dependency injection into the checkout screen. The constructor
 * registers a CheckoutInjectionListener, which injects once through the component that
 * componentManager creates lazily. onCreate fetches the saved-state holder from that manager when
 * the application is itself a GeneratedComponentManager, and seeds the holder with default
 * creation extras if it reports invalid. onDestroy clears the holder.
 */
package app.checkout.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CheckoutHiltActivity extends ComponentActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * CheckoutInjectionListener sets this flag, so a repeated context-available callback does not
     * inject again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public CheckoutHiltActivity() {
        addOnContextAvailableListener(new CheckoutInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile read lets the fast path skip the lock, and the second
     * null check under the lock keeps two threads from both creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application check passes; otherwise the field stays
        // null and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHandleHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
