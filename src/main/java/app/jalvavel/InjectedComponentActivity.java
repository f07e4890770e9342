package app.jalvavel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import viewmodels.DefaultViewModelFactories;

import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;

import components.GeneratedComponentManager;

public abstract class InjectedComponentActivity extends ThemedActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public ActivityComponentHolder extrasHolder;
    public boolean injectionDone = false;

    public InjectedComponentActivity() {
        // Registered in the constructor so that injection runs on the first context-available
        // callback.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field makes a fully built manager visible to other
     * threads, and the lock makes sure only one is created.
     */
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

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are only set up when the application is a GeneratedComponentManager; otherwise
        // extrasHolder stays null.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            ActivityComponentHolder holder = getComponentManager().b();
            extrasHolder = holder;
            if (holder.shouldSetExtras()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponentHolder activityComponentHolder = extrasHolder;
        // Clearing the extras drops the holder's reference to them once the activity is destroyed.
        if (activityComponentHolder != null) {
            activityComponentHolder.extras = null;
        }
    }
}
