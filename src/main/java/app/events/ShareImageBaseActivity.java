/*
 * Base activity that wires Hilt injection and view model support. Its constructor registers
 * ShareActivityInjectListener, which injects once through the lazily created
 * ActivityComponentManager. In onCreate it fetches the SavedStateHandleHolder, but only when the
 * Application is itself a GeneratedComponentManager, and fills in its extras if the holder is
 * invalid. onDestroy clears that holder when one was obtained.
 */
package app.events;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ShareImageBaseActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a manager published by one thread is fully visible to others during the
     * unlocked first check.
     */
    public volatile ActivityComponentManager componentCache;
    /**
     * Dedicated lock object; locking on it rather than on the activity keeps unrelated
     * synchronized code from contending.
     */
    public final Object componentLock;
    /**
     * Stays null when the Application is not a GeneratedComponentManager; onDestroy depends on
     * that null.
     */
    public SavedStateHandleHolder viewModelHolder;
    /**
     * Read and set by ShareActivityInjectListener so injection happens at most once per instance.
     */
    public boolean injected;

    public ShareImageBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ShareActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass with Hilt's activity factory, so view
        // models are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponent() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two managers.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean hasComponentApplication = getApplication() instanceof GeneratedComponentManager;
        // The assignment happens only when the first condition holds; otherwise the field keeps
        // its previous value.
        if (hasComponentApplication && (this.viewModelHolder = getActivityComponent().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are supplied only to an invalid holder, so a valid one keeps the extras it
            // already has.
            this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelHolder;
        // Null when onCreate skipped the holder, for example because the Application is not a
        // GeneratedComponentManager.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
