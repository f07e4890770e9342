/*
 * Dagger Hilt base for the help activity. It lazily builds one ActivityComponentManager and
 * injects fields through a context-available listener registered at construction. Default
 * ViewModel creation goes through the Hilt activity factory. The manager's SavedStateHandleHolder
 * is kept from onCreate until onDestroy clears it.
 */
package app.help2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.base.ThemedActivity;

public abstract class HiltHelpActivity extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Holds the SavedStateHandleHolder, not a component manager. It stays null unless onCreate
     * finds an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder componentManager;
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking on componentLock, so concurrent first calls still build only one
        // manager. The field is volatile for the unlocked read.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public HiltHelpActivity() {
        // Registered in the constructor so injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new HelpActivityContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.componentManager = holder;
            // Extras are set only when the holder reports itself invalid; otherwise the holder is
            // left as it is.
            if (holder.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.componentManager;
        // Null when onCreate skipped the holder, so clear runs only when one was taken.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
