package social2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base for the sender bottom sheet. Injection runs from the context-available listener registered
 * in the constructor.
 */
public abstract class HiltSocialSheetActivity extends ThemedActivity
    implements Kt.b_2 {
      
  public Ht.f_2 componentManager;

  /**
   * Volatile so the double-checked lock publishes a fully constructed manager.
   */
  public volatile Ht.a_2 cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public HiltSocialSheetActivity() {
    injected = false;
    addOnContextAvailableListener(new SocialSheetInjectListener(this));
  }

  @Override
  public final Object e() {
    return activityComponentManager().e();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getApplication() instanceof Kt.b_2) {
        componentManager = activityComponentManager().b();
        if(componentManager.a())
          {
            componentManager.a = getDefaultViewModelCreationExtras();
          }
      }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Ht.f_2 componentManager = this.componentManager;
    if(componentManager != null) {
        componentManager.a = null;
      }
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
}
