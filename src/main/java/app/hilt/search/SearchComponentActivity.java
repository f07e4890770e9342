/*
 * This is the Hilt base for search activities, built on ThemedActivity. The constructor registers
 * SearchActivityInjectListener, which injects through generatedComponent() during super.onCreate,
 * when a context becomes available. componentManager() lazily creates the single
 * ActivityComponentManager that every component lookup uses. Default ViewModel factories pass
 * through Hilt's activity factory. onCreate keeps the manager's SavedStateHandleHolder when the
 * Application is a GeneratedComponentManager, and onDestroy clears it.
 */
package app.hilt.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchComponentActivity extends ThemedActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Lock object for the lazy creation in componentManager(); it is only needed while
     * cachedComponentManager is still null.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SearchComponentActivity() {
        addOnContextAvailableListener(new SearchActivityInjectListener(this));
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelHolder;
        // Null when onCreate skipped the setup, as happens when the Application is not a
        // GeneratedComponentManager.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
