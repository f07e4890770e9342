/*
 * Base for the event info fragment that wires it into Hilt: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a context wrapper, and injects the
 * fragment on its first attach. componentManager holds the wrapper once initializeComponentContext
 * has run, and both getContext and the layout inflater hand out wrappers created with this
 * fragment. injected makes injection happen once even though both onAttach overloads run it. The
 * cast to EventInfoFragment requires the concrete subclass to be that type.
 */
package app.eventinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.event.view.event_info.EventInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class EventInfoFragmentBase extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentManager;

  /**
   * Read from the platform context on the first initializeComponentContext call and false until
   * then, which makes getContext return null before attach.
   */
  public boolean disableGetContextFix;

  /**
   * Set before the injector call in both onAttach overloads, so whichever overload runs first
   * injects and any later attach skips it.
   */
  public boolean injected = false;

  public EventInfoFragmentBase(int contentId) {
    super(contentId);
  }

  public EventInfoFragmentBase() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy init. The field is volatile, and the second check under the lock stops
    // racing threads from each building a FragmentComponentManager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Both onAttach overloads cast this component to EventInfoInjector.
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Guarded so the wrapper and the flag are computed once; later calls, including those from
    // getContext, reuse them.
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless disableGetContextFix is set. Otherwise returns the FragmentContextWrapper
    // wrapper, created on first use.
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from Fragment with the one DefaultViewModelFactories builds for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext so the check sees only a wrapper left from an
    // earlier attach; on first attach it is null and the check passes.
    ContextWrapper fragmentContext = componentManager;
    Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventInfoInjector) generatedComponent()).injectEventInfoFragment((EventInfoFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventInfoInjector) generatedComponent()).injectEventInfoFragment((EventInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the FragmentContextWrapper as their context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
