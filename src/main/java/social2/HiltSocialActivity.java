/*
 * Base ComponentActivity for the social screen that wires Dagger Hilt injection. The constructor
 * registers a SocialActivityInjectListener, which calls generatedComponent(); that call builds a
 * single ActivityComponentManager on first use. onCreate fetches the manager's
 * SavedStateHandleHolder and gives it creation extras when it is invalid, and onDestroy clears it.
 * View models use Hilt's activity factory, which wraps the default factory. onCreate is not final,
 * so subclasses may override it.
 */
package social2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltSocialActivity extends ComponentActivity
    implements GeneratedComponentManager {
      
  /**
   * Set in onCreate. It is null before onCreate and when the application is not a
   * GeneratedComponentManager.
   */
  public SavedStateHandleHolder componentManager;

  /**
   * volatile, so the unlocked first read in activityComponentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by SocialActivityInjectListener, so injection runs at most once per instance.
   */
  public boolean injected;

  public HiltSocialActivity() {
    injected = false;
    // Registering in the constructor makes injection happen during super.onCreate, before the
    // holder setup below.
    addOnContextAvailableListener(new SocialActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if(cachedComponentManager == null) {
        synchronized(componentLock) {
            // Checked again under the lock, so threads that raced past the first check create only
            // one manager.
            if(cachedComponentManager == null) {
                cachedComponentManager = new ActivityComponentManager(this);
              }
          }
      }
    return cachedComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application does not implement GeneratedComponentManager, componentManager stays null, and onDestroy
    // checks for that.
    if(getApplication() instanceof GeneratedComponentManager) {
        componentManager = activityComponentManager().getSavedStateHandleHolder();
        // An invalid holder gets the default view-model creation extras before a SavedStateHandle
        // is created from it.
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
}
