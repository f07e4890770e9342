/*
 * This is the Hilt base for single-fragment account activities. The constructor registers
 * ActivityInjectListener with variant 0, and the listener injects through generatedComponent()
 * when the context becomes available, during super.onCreate. componentManager() builds one
 * ActivityComponentManager lazily, and every component lookup goes through it. Default ViewModel
 * factories are wrapped by Hilt's activity factory. After super.onCreate, the manager's
 * SavedStateHandleHolder is stored when the Application is a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package app.hilt.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import singlefragment.SingleFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AccountComponentActivity<F extends Fragment> extends SingleFragmentActivity<F> implements GeneratedComponentManager {
    /**
     * Set only in onCreate, and only when the Application is a GeneratedComponentManager;
     * otherwise it stays null, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder viewModelHolder;
    /**
     * Volatile so the double-checked locking in componentManager() never sees a half-built manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection; ActivityInjectListener sets it to true before it calls the
     * injector.
     */
    public boolean injected = false;

    public AccountComponentActivity() {
        // Variant 0 selects the account branch of ActivityInjectListener instead of the launcher
        // branch.
        addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Only an invalid holder receives this activity's default creation extras; a valid one
            // keeps what it already has.
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The null test is repeated inside the lock, so two threads that both saw null still
        // create only one manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
