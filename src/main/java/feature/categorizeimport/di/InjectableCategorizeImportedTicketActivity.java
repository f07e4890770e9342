/*
 * Base activity that wires CategorizeImportedTicketActivity into a generated component. Its
 * constructor registers ActivityContextListener for one-time injection, and the component manager
 * is created lazily. onCreate and onDestroy manage a saved-state holder that supplies ViewModel
 * creation extras.
 */
package feature.categorizeimport.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableCategorizeImportedTicketActivity extends ThemedActivity implements GeneratedComponentManager {

  // component stuff
  public volatile ActivityComponentManager componentManager;
  /**
   * Lock for the double-checked creation in componentManager(); because that field is volatile,
   * the built manager is visible to other threads.
   */
  public final Object componentLock = new Object();

  // viewmodel stuff
  public @Nullable
  SavedStateHandleHolder creationExtrasHolder;

  /**
   * ActivityContextListener reads and sets this flag so that injection happens only once.
   */
  public boolean injected = false;

  public InjectableCategorizeImportedTicketActivity() {
    // Registered in the constructor so the listener is in place before the activity's
    // context-available callbacks run.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped unless the application is a GeneratedComponentManager; the holder then stays null, which onDestroy
    // checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.creationExtrasHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a valid holder keeps its
      // existing extras.
      if (this.creationExtrasHolder.isInvalid()) {
        this.creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (creationExtrasHolder != null) {
      // Clears the holder when the activity is destroyed; the field is null when onCreate skipped
      // it.
      this.creationExtrasHolder.clear();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
