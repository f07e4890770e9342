/*
 * Base activity that adds Hilt dependency injection to the upload-avatar activity. The constructor
 * registers a context-available listener, which injects the activity once through the generated
 * component. That component comes from a component manager created lazily and shared by every
 * later call. On create, when the application is itself a component manager, the saved-state
 * holder is fetched and, if invalid, filled with the default view-model creation extras; on
 * destroy that holder is cleared.
 */
package app.avatar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltUploadAvatarActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {

    /**
     * Stays null unless onCreate ran with a Hilt application, which is why onDestroy checks it
     * first.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Being volatile is what lets the double-checked creation in componentManager publish a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by UploadAvatarActivityListener so injection runs at most once per instance.
     */
    public boolean injected = false;

    public HiltUploadAvatarActivity() {
        addOnContextAvailableListener(new UploadAvatarActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-aware view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // Extras are filled only when the holder reports itself invalid; a valid holder keeps
            // the ones it already has.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.extrasHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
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
