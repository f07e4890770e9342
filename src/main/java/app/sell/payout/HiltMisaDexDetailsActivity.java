/*
 * Hilt base for MisaDexDetailsActivity, built on UserDetailsFlowActivity. The constructor
 * registers HiltMisaDexDetailsActivityListener, which injects the activity when its context
 * becomes available. generatedComponent and the SavedStateHandleHolder both come from the single
 * lazily built ActivityComponentManager. The holder is fetched in onCreate and cleared in
 * onDestroy.
 */
package app.sell.payout;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

public abstract class HiltMisaDexDetailsActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {
    /**
     * Holds the component's SavedStateHandleHolder from onCreate until onDestroy. It is null when
     * the application is not a GeneratedComponentManager.
     */
    public SavedStateHandleHolder viewModelLifecycle;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the listener on first injection, so injection runs only once per instance.
     */
    public boolean injected = false;

    public HiltMisaDexDetailsActivity() {
        addOnContextAvailableListener(new HiltMisaDexDetailsActivityListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to activityComponent(), so whichever call comes first creates the manager.
        return activityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models for this activity are created through Hilt's
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // viewModelLifecycle stays null unless the application implements GeneratedComponentManager, and onDestroy
        // allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder component = activityComponent().getSavedStateHandleHolder();
            this.viewModelLifecycle = component;
            if (component.isInvalid()) {
                // Creation extras are stored only when component.isInvalid() returns true.
                this.viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder component = this.viewModelLifecycle;
        if (component != null) {
            component.clear();
        }
    }

    public final ActivityComponentManager activityComponent() {
        // The volatile field is checked again under componentLock, so only one ActivityComponentManager is created.
        if (activityComponentManager == null) {
            Object lock;
            synchronized ((lock = componentLock)) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
}
