/*
 * Hilt base for the event activity. Construction registers the one-time injection listener, and
 * getComponentManager builds the ActivityComponentManager lazily. onCreate supplies a
 * SavedStateHandleHolder with default creation extras when the application is itself a
 * GeneratedComponentManager, and onDestroy clears that holder.
 */
package event.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class HiltEventActivity extends ThemedActivity implements GeneratedComponentManager {
  /**
   * The volatile field and the synchronized second null check on componentManagerLock mean
   * concurrent first calls still build only one manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

    /**
     * Null until onCreate finds a GeneratedComponentManager application, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder creationExtrasHolder;

  public HiltEventActivity() {
    addOnContextAvailableListener(new EventActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories.getActivityFactory as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.creationExtrasHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
