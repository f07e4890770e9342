/*
 * Base activity that wires a communication screen into Hilt. Its constructor registers the context
 * listener that performs one-time injection, and the component manager is created lazily on first
 * request. A SavedStateHandleHolder gets creation extras in onCreate and is cleared in onDestroy.
 * The default view-model factory is routed through Hilt's activity factory.
 */
package communication.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class HiltCommunicationActivity extends ThemedActivity implements GeneratedComponentManager {
  /**
   * Double-checked locking on componentManagerLock, together with this volatile field, creates the
   * manager at most once even when several threads ask at the same time.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Read and set by CommunicationActivityContextListener to limit injection to a single run.
   */
  public boolean injected = false;

    public SavedStateHandleHolder creationExtrasHolder;

  public HiltCommunicationActivity() {
    addOnContextAvailableListener(new CommunicationActivityContextListener(this));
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The holder is fetched only when the application also implements GeneratedComponentManager.
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.creationExtrasHolder = holder;
            if (holder.isInvalid()) {
                // Extras are set only when the holder reports itself invalid, so a holder that is
                // already valid keeps its existing extras.
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.creationExtrasHolder;
        // Stays null when onCreate skipped the holder lookup, hence the check.
        if (holder != null) {
            holder.clear();
        }
    }
}
