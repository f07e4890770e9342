package event.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base activity that creates its component manager lazily and injects itself once its context is
 * available.
 */
public abstract class HiltEventActivity extends ThemedActivity implements Kt.b_2 {
  /**
   * Volatile so the unlocked null check never sees a partly built manager.
   */
  public volatile Ht.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

    public Ht.f_2 creationExtrasHolder;

  public HiltEventActivity() {
    // Registered in the constructor so it is in place before the context becomes available.
    addOnContextAvailableListener(new EventActivityContextListener(this));
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public final Ht.a_2 getComponentManager() {
    // Double-checked locking: only the first caller creates the manager.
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
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Kt.b_2) {
            Ht.f_2 holder = getComponentManager().b();
            // Kept so onDestroy can clear what was written here.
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
        // Null when onCreate skipped the branch above.
        if (holder != null) {
            holder.a = null;
        }
    }
}
