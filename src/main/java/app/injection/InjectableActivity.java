/*
 * A base activity that connects itself to Hilt. The constructor registers an
 * ActivityInjectionCallback of type 0, which injects the activity through generatedComponent once
 * a context exists. A lazily built ActivityComponentManager supplies both that component and a
 * SavedStateHandleHolder. onCreate fills the holder with view model creation extras and onDestroy
 * clears it. View model creation goes through Hilt's activity factory.
 */
package app.injection;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.collections2.UserDetailsFlowActivity;

public abstract class InjectableActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ActivityInjectionCallback so the activity is injected at most once.
     */
    public boolean injected = false;

    /**
     * Stays null unless onCreate ran while the application is a GeneratedComponentManager, which
     * is why onDestroy null-checks it.
     */
    public SavedStateHandleHolder extrasHolder;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionCallback(this, 0));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only for a GeneratedComponentManager application, and extras are
        // set only when the holder reports itself invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.extrasHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
