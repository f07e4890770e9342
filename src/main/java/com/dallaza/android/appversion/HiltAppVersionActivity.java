package com.dallaza.android.appversion;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated-style base of AppVersionNotSupportedAnymoreActivity (Hilt's processor is not run): it owns the
 * activity component lazily and injects ThemedActivity's fields once, as soon as the activity's context is available.
 */
public abstract class HiltAppVersionActivity extends ThemedActivity implements GeneratedComponentManager {
    /** The activity component is cast to this type to inject the activity. */
    public interface Injector {
        void injectAppVersionActivity(AppVersionNotSupportedAnymoreActivity activity);
    }

    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAppVersionActivity() {
        // Registered in the constructor so that injection runs before the subclass's onCreate.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((Injector) generatedComponent()).injectAppVersionActivity((AppVersionNotSupportedAnymoreActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
