package communication.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base activity that creates its component manager lazily and injects itself once its context is
 * available.
 */
public abstract class HiltCommunicationActivity extends ThemedActivity implements Kt.b_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager never sees a partly built manager.
   */
  public volatile Ht.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

    public Ht.f_2 creationExtrasHolder;

  public HiltCommunicationActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new CommunicationActivityContextListener(this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final Ht.a_2 getComponentManager() {
    // Double-checked locking: only the first caller creates the manager, and later calls skip the
    // lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new Ht.a_2(this);
        }
      }
    }
    return componentManager;
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The holder is fetched only when the application also implements Kt.b_2.
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Kt.b_2) {
            Ht.f_2 holder = getComponentManager().b();
            // Kept in a field so onDestroy can clear what was written here.
            this.creationExtrasHolder = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 holder = this.creationExtrasHolder;
        // Null when onCreate skipped the branch above, so nothing is cleared.
        if (holder != null) {
            // Cleared so the holder no longer refers to this activity's creation extras after
            // destroy.
            holder.a = null;
        }
    }
}
