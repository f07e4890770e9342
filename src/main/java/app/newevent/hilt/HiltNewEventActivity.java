/*
 * Adds Hilt injection to an activity subclass. The constructor registers a NewEventHiltListener,
 * which injects once a context is available, and generatedComponent exposes a lazily built
 * ActivityComponentManager. Between onCreate and onDestroy the activity may also hold the
 * manager's SavedStateHandleHolder, and the view-model factory is wrapped so Hilt can supply view
 * models.
 */
package app.newevent.hilt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltNewEventActivity extends ComponentActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentManagerHolder;
    public boolean injected = false;

    public HiltNewEventActivity() {
        super();
        super.addOnContextAvailableListener(new NewEventHiltListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                /* activity = */ this,
                /* delegate = */ super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Double-checked locking on componentLock with a volatile field builds only one manager, even
     * when threads race.
     */
    public final ActivityComponentManager componentManager() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application itself is a GeneratedComponentManager;
        // otherwise it stays null, which onDestroy checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentManagerHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (this.componentManagerHolder.isInvalid()) this.componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.componentManagerHolder != null) {
            this.componentManagerHolder.clear();
        }
    }
}
