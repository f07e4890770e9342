package app.launcher;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import app.hilt.account.ActivityInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated-style base of TicketsLauncherActivity (Hilt's processor is not run): it owns the
 * activity component lazily and injects the activity once, as soon as its context is available,
 * through ActivityInjectListener's launcher variant. The subclass must be a TicketsLauncherActivity,
 * or the cast in the listener fails.
 */
public abstract class BaseLauncherActivity extends ThemedActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseLauncherActivity() {
        // Registered in the constructor so that injection runs as soon as the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Creates the component manager once, even if threads race. */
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
