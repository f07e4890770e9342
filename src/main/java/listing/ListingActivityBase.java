/*
 * Adds Hilt injection to a ThemedActivity: the constructor registers a ListingActivityListener
 * that injects once a context is available, while getComponentManager lazily makes one
 * ActivityComponentManager under componentLock. onCreate and onDestroy manage a
 * SavedStateHandleHolder taken from that manager.
 */
package listing;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class ListingActivityBase
extends ThemedActivity
implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;
    public SavedStateHandleHolder viewModelStateHolder;

    public ListingActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context; injection therefore happens in that callback rather than in onCreate.
        this.addOnContextAvailableListener(new ListingActivityListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation under componentLock, relying on the volatile field, so only one
        // ActivityComponentManager is made.
        if (this.componentManagerInstance == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Wraps the superclass factory with DefaultViewModelFactories.getActivityFactory so view
     * models for this activity come through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched and given the creation extras only if the application implements
        // GeneratedComponentManager and its a() returns true. Otherwise viewModelStateHolder can stay null.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.viewModelStateHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Clears the holder after super.onDestroy(); the null check covers activities whose
     * application failed the check in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelStateHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
