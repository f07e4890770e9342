/*
 * Wires Hilt injection into CountryVerificationActivity on top of UserDetailsFlowActivity. The
 * constructor registers CountryVerificationContextListener, which injects once through the lazily
 * built activity component when the context becomes available. ViewModels come from Hilt's
 * activity factory wrapping the default one. The component's saved-state holder is linked after
 * onCreate and cleared in onDestroy.
 */
package userdetails.verification.country;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCountryVerificationActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {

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
   * Null unless the application is a GeneratedComponentManager, which is why onDestroy checks it
   * before clearing.
   */
  public SavedStateHandleHolder componentContext;

  public boolean injected = false;

  /**
   * Registered in the constructor so the listener is in place before onCreate makes the context
   * available.
   */
  public BaseCountryVerificationActivity() {
    addOnContextAvailableListener(new CountryVerificationContextListener(this));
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
      // An invalid holder gets the default creation extras; one that already has them is left
      // untouched.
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
