/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * generated component for injection. The constructor registers ActivityInjectorListener, so
 * injection happens once a context becomes available. When the application is itself a
 * GeneratedComponentManager, onCreate stores the manager's SavedStateHandleHolder, and onDestroy
 * clears that holder. The default view model factory is wrapped by Hilt's activity factory.
 */
package app.userdetails.verification;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder extrasHolder;
    /**
     * Set by ActivityInjectorListener so that injection runs at most once.
     */
    public boolean injected = false;

    public InjectingActivity() {
        this.addOnContextAvailableListener(new ActivityInjectorListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // Extras are written only when the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        // The holder stays null when onCreate skipped setup because the application is not a
        // GeneratedComponentManager.
        if (holder != null) {
            holder.clear();
        }
    }
}
