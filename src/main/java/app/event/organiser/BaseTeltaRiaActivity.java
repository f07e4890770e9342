/*
 * Wires Hilt injection into TeltaRiaActivity. Its constructor registers a context-available
 * listener that injects once through a lazily built activity component, and ViewModel creation
 * goes through Hilt's activity factory. After creation it links the component's saved-state holder
 * to the activity and clears that holder on destroy.
 */
package app.event.organiser;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for TeltaRiaActivity. Injection runs from the context-available listener,
 * dispatched during super.onCreate.
 */
public abstract class BaseTeltaRiaActivity extends ComponentActivity implements GeneratedComponentManager {

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the saved-state holder only when the application is a GeneratedComponentManager.
   * Otherwise it stays null and onDestroy skips it.
   */
  public SavedStateHandleHolder componentContext;

  /**
   * Read and set by TeltaRiaContextListener so injection happens once per activity instance.
   */
  public boolean injected = false;

  public BaseTeltaRiaActivity() {
    addOnContextAvailableListener(new TeltaRiaContextListener(this));
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the component manager is created once, lazily.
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
    // Hands the default creation extras to the component holder when it asks for them.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentContext = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder already carrying
      // extras is left as it is.
      if (componentContext.isInvalid()) {
        componentContext.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentContext != null) {
      componentContext.clear();
    }
  }
}
