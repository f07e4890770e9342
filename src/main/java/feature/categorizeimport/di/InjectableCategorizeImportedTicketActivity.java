package feature.categorizeimport.di;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableCategorizeImportedTicketActivity extends ThemedActivity implements Kt.b_2 {

  // component stuff
  public volatile Ht.a_2 componentManager;
  public final Object componentLock = new Object();

  // viewmodel stuff
  public @Nullable
  Ht.f_2 creationExtrasHolder;

  public boolean injected = false;

  public InjectableCategorizeImportedTicketActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  /**
   * Double-checked locking: volatile lets later reads skip the lock, and the lock keeps two
   * threads from building separate managers.
   */
  public final Ht.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Ht.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object e() {
    return componentManager().e();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped unless the application is a Kt.b_2; the holder then stays null, which onDestroy
    // checks for.
    if (getApplication() instanceof Kt.b_2) {
      this.creationExtrasHolder = componentManager().b();
      if (this.creationExtrasHolder.a()) {
        this.creationExtrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (creationExtrasHolder != null) {
      // Clears the stored extras so the holder keeps none after destroy.
      this.creationExtrasHolder.a = null;
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
