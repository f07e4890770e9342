package app.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.HiltComponentFragment;

/**
 * Holds the component state for subclasses; members are injected by the listener registered in the
 * constructor, not by onCreate.
 */
public abstract class HiltBaseFragment<F extends Fragment> extends HiltComponentFragment<F>
    implements Kt.b_2 {
      
  public Ht.f_2 componentManager;

  /**
   * Volatile so the double-checked lock in activityComponentManager publishes a fully built
   * instance.
   */
  public volatile Ht.a_2 cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public HiltBaseFragment() {
    injected = false;
    // Registered at construction so it is in place before any context-available callback fires.
    addOnContextAvailableListener(new AcceptSharedTicketInjectListener(this));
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
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application does not implement Kt.b_2, componentManager stays null, which is why
    // onDestroy checks for null.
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
        // Drops the view-model creation extras so they are not referenced after destroy.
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
