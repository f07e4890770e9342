/*
 * Supplies Hilt injection for SendMessageFragment. On attach it wraps the host context in a
 * component context wrapper. It then asks the lazily built fragment component, cast to
 * SendMessageFragmentInjector, to inject the fragment, and the cast of this requires the instance
 * to be a SendMessageFragment. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * ViewModels come from Hilt's fragment factory wrapping the default one.
 */
package app.conversations.reply;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSendMessageFragment extends Fragment implements GeneratedComponentManager {

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the component manager is created once, lazily.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Builds the wrapper only on the first call, so later calls keep the first one. contextInjected
   * records whether Hilt's get-context fix is disabled for that base context.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the fragment has no base context, unless contextInjected is true. In that
    // case the cached wrapper is still handed out after detach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with the given message if a wrapper already exists for a different activity, as when
    // the same fragment instance is reattached to a new activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads may run; the flag makes sure injection happens only once.
    if (!injected) {
      injected = true;
      ((SendMessageFragmentInjector) generatedComponent()).injectSendMessageFragment(
          (SendMessageFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SendMessageFragmentInjector) generatedComponent()).injectSendMessageFragment(
          (SendMessageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps a new FragmentContextWrapper on every call; unlike getContext, nothing is cached.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * volatile, so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads and never reset, so reattaching never injects the fragment a
   * second time.
   */
  public boolean injected = false;

  public BaseSendMessageFragment() {
  }

  public BaseSendMessageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
