package app.eventinfo;

import Ht.e_2;
import Ht.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.event.view.event_info.EventInfoFragment;

/**
 * Base of EventInfoFragment. It builds its component lazily and injects it once, on the first
 * attach.
 */
public abstract class EventInfoFragmentBase extends Fragment implements Kt.b_2 {
  public volatile e_2 generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public h_2 componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public EventInfoFragmentBase(int contentId) {
    super(contentId);
  }

  public EventInfoFragmentBase() {
    super();
  }

  @Override
  public final Object e() {
    // Double-checked lazy init. The field is volatile, and the second check under the lock stops
    // racing threads from each building an e_2.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new e_2(this);
        }
      }
    }
    return generatedComponentManager.e();
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager = new h_2(super.getContext(), this);
      disableGetContextFix = Dt.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless disableGetContextFix is set. Otherwise returns the h_2
    // wrapper, created on first use.
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    h_2 fragmentContext = componentManager;
    // A second attach to a different activity fails here. The first attach always passes because
    // componentManager is still null.
    Kt.c_2.b(fragmentContext == null || e_2.b(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // super.onAttach(Context) can also reach this overload. The injected flag keeps injection to
    // one run, and the cast needs this to be an EventInfoFragment.
    if (!injected) {
      injected = true;
      ((EventInfoInjector) e()).injectEventInfoFragment((EventInfoFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventInfoInjector) e()).injectEventInfoFragment((EventInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the h_2 wrapper as their context.
    return original.cloneInContext(new h_2(original, this));
  }
}
