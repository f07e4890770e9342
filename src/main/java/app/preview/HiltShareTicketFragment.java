/*
 * Base Fragment for the accept-ticket screen that inflates R.layout.fragment_accept_ticket and
 * wires Dagger Hilt injection. Both onAttach overloads build a component-aware ContextWrapper
 * around the host context and inject the fragment once through generatedComponent(), cast to
 * ShareTicketFragmentInjector. getContext returns that wrapper instead of the raw context.
 * Inflaters are also cloned onto a wrapper, so inflated views resolve dependencies through this
 * fragment's component. The FragmentComponentManager is created lazily under componentLock.
 */
package app.preview;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment;

public abstract class HiltShareTicketFragment extends Fragment
    implements GeneratedComponentManager {
      
  /**
   * Built once by initializeContextWrapper, then reused by getContext and checked in
   * onAttach(Activity). It is never reset.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager cachedComponent;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs once even if both are called.
   */
  public boolean injected;

  public HiltShareTicketFragment() {
    super(R.layout.fragment_accept_ticket);
    injected = false;
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if(cachedComponent == null) {
        synchronized(componentLock) {
            if(cachedComponent == null) {
                cachedComponent = new FragmentComponentManager(this);
              }
          }
      }
    return cachedComponent.generatedComponent();
  }

  public final void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the flag. Later calls do nothing.
    if(contextWrapper == null) {
        Context context = super.getContext();
        contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With contextReady false this returns
    // null; with it true, the cached wrapper is returned.
    if(super.getContext() == null && !contextReady) {
        return null;
      }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if(!injected) {
        // Set before injecting, so the other overload or a repeat attach skips injection. The cast
        // requires this to be an AcceptSharedTicketFragment.
        injected = true;
        ((ShareTicketFragmentInjector) generatedComponent())
        .injectFragment((AcceptSharedTicketFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps in a new ContextWrapper, so inflated views see a wrapped context rather than the raw
    // one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The cached wrapper is bound to the first activity, so attaching to a different activity
    // fails this check. Attaching again to the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContextWrapper();
    if(!injected) {
        injected = true;
        ((ShareTicketFragmentInjector) generatedComponent())
        .injectFragment((AcceptSharedTicketFragment) this);
      }
  }
}
