/*
 * Base ThemedActivity for the social sender sheet that wires Dagger Hilt injection. The
 * constructor registers a SocialSheetInjectListener, which calls generatedComponent(); that call
 * builds a single ActivityComponentManager on first use. onCreate fetches the
 * SavedStateHandleHolder and gives it extras when it is invalid, and onDestroy clears it. Unlike
 * HiltSocialActivity, both lifecycle methods can be overridden here.
 */
package social2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class HiltSocialSheetActivity extends ThemedActivity
    implements GeneratedComponentManager {
      
  /**
   * Stays null until onCreate, and stays null when the application is not a
   * GeneratedComponentManager. The null check in onDestroy relies on this.
   */
  public SavedStateHandleHolder componentManager;

  /**
   * volatile, so the unlocked read in activityComponentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Read and set by SocialSheetInjectListener, so injection runs at most once per instance.
   */
  public boolean injected;

  public HiltSocialSheetActivity() {
    injected = false;
    addOnContextAvailableListener(new SocialSheetInjectListener(this));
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getApplication() instanceof GeneratedComponentManager) {
        componentManager = activityComponentManager().getSavedStateHandleHolder();
        // An invalid holder receives the default creation extras before any SavedStateHandle comes
        // from it.
        if(componentManager.isInvalid())
          {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  @Override
  public void onDestroy() {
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
            // Checked again under the lock, so only one manager is ever created.
            if(cachedComponentManager == null) {
                cachedComponentManager = new ActivityComponentManager(this);
              }
          }
      }
    return cachedComponentManager;
  }
}
