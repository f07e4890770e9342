/*
 * Base activity for a single-fragment screen that wires Dagger Hilt injection. The constructor
 * registers an AcceptSharedTicketInjectListener, which calls generatedComponent(); that call
 * builds a single ActivityComponentManager on first use. onCreate fetches the manager's
 * SavedStateHandleHolder and gives it creation extras when it is invalid, and onDestroy clears
 * that holder. View models are created through Hilt's activity factory, which wraps the default
 * factory.
 */
package app.preview;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import singlefragment.SingleFragmentActivity;

public abstract class HiltBaseFragment<F extends Fragment> extends SingleFragmentActivity<F>
    implements GeneratedComponentManager {
      
  /**
   * Set in onCreate. It is null before onCreate and stays null when the application is not a
   * GeneratedComponentManager.
   */
  public SavedStateHandleHolder componentManager;

  /**
   * volatile, so the unlocked first read in activityComponentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set only by AcceptSharedTicketInjectListener, so injection runs at most once per
   * instance.
   */
  public boolean injected;

  public HiltBaseFragment() {
    injected = false;
    // Registering here means injection happens during super.onCreate, before the holder setup in
    // onCreate runs.
    addOnContextAvailableListener(new AcceptSharedTicketInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application does not implement GeneratedComponentManager, componentManager stays null, which is why
    // onDestroy checks for null.
    if(getApplication() instanceof GeneratedComponentManager) {
        componentManager = activityComponentManager().getSavedStateHandleHolder();
        // An invalid holder gets the default view-model creation extras here, before any
        // SavedStateHandle is created from it.
        if(componentManager.isInvalid())
          {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentManager = this.componentManager;
    if(componentManager != null) {
        componentManager.clear();
      }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if(cachedComponentManager == null) {
        synchronized(componentLock) {
            // Checked again under the lock, so two threads that both passed the first check still
            // create only one manager.
            if(cachedComponentManager == null) {
                cachedComponentManager = new ActivityComponentManager(this);
              }
          }
      }
    return cachedComponentManager;
  }
}
