/*
 * Base activity for Hilt injection. The constructor registers a FollowingActivityInjector. The
 * component manager is created lazily on first use and shared by generatedComponent, onCreate and
 * the injector. The saved-state holder it supplies gets creation extras in onCreate and is cleared
 * in onDestroy.
 */
package account.following;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableActivity extends ThemedActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder extrasHolder;
    /**
     * Set by FollowingActivityInjector so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so that injection happens when ComponentActivity
        // dispatches context availability during super.onCreate. Injected fields are therefore set
        // before the rest of onCreate runs.
        addOnContextAvailableListener(new FollowingActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's DefaultViewModelFactories, whose result becomes
        // the factory for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are kept only when the application also implements GeneratedComponentManager. Otherwise extrasHolder
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // Extras are supplied only when the holder reports isInvalid, so a holder that already
            // reports valid is left as is.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        // extrasHolder stays null when onCreate skipped the setup, so this check keeps onDestroy
        // from throwing.
        if (holder != null) {
            holder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
