package social2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SocialActivity. Field injection runs from the context-available listener rather than
 * from onCreate.
 */
public abstract class HiltSocialActivity extends ComponentActivity
    implements Kt.b_2 {
      
  public Ht.f_2 componentManager;

  /**
   * Volatile so the double-checked lock publishes a fully constructed manager.
   */
  public volatile Ht.a_2 cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public HiltSocialActivity() {
    injected = false;
    // ComponentActivity dispatches context availability inside super.onCreate, so members are
    // injected before the rest of onCreate runs.
    addOnContextAvailableListener(new SocialActivityInjectListener(this));
  }

  @Override
  public final Object e() {
    return activityComponentManager().e();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final Ht.a_2 activityComponentManager() {
    if(cachedComponentManager == null) {
        synchronized(componentLock) {
            if(cachedComponentManager == null) {
                cachedComponentManager = new Ht.a_2(this);
              }
          }
      }
    return cachedComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application does not implement Kt.b_2, componentManager stays null, and onDestroy
    // checks for that.
    if(getApplication() instanceof Kt.b_2) {
        componentManager = activityComponentManager().b();
        if(componentManager.a())
          {
            componentManager.a = getDefaultViewModelCreationExtras();
          }
      }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    Ht.f_2 componentManager = this.componentManager;
    if(componentManager != null) {
        componentManager.a = null;
      }
  }
}
