package spotifybase;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

import com.dallaza.android.feature.spotify.ui.SpotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import spotify.SpotifyInjector;

/**
 * The generated-style base of SpotifyActivity (Hilt's processor is not run): it owns the activity
 * component lazily and injects the activity once, as soon as its context is available. The subclass
 * must be a SpotifyActivity, or the cast in the listener fails.
 */
public abstract class SpotifyBaseActivity extends ThemedActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SpotifyBaseActivity() {
        // Registered in the constructor so that injection runs before the subclass's onCreate.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((SpotifyInjector) generatedComponent()).injectSpotifyActivity((SpotifyActivity) this);
            }
        });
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
