package app.eventrouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.event.view.event.EventFragment;

public abstract class InjectableEventFragment extends Fragment implements Kt.b_2 {

  // component stuff
  public Ht.h_2 contextWrapper;
  public boolean contextInitialized;
  public volatile Ht.e_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableEventFragment() {
    super();
  }

  public InjectableEventFragment(
      @LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Double-checked locking; volatile publishes the one manager to other threads.
   */
  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Ht.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  public final void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new Ht.h_2(super.getContext(), this);
      contextInitialized =
          Dt.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a new Ht.h_2, so inflated views get that context.
    return inflater.cloneInContext(new Ht.h_2(inflater, this));
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Null only while detached with contextInitialized false; an existing wrapper is returned even
    // after detach.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both overloads can run for one attach; the flag keeps injection to once.
    if (!injected) {
      injected = true;
      ((EventFragmentInjector) e()).injectEventFragment((EventFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes while contextWrapper is null; later attaches fail unless Ht.e_2.b of the wrapper is
    // this activity.
    Kt.c_2.b(
        contextWrapper == null
            || Ht.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((EventFragmentInjector) e()).injectEventFragment((EventFragment) this);
    }
  }


}
