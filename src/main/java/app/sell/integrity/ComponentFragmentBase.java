/*
 * Gives a Hilt-injected fragment its dependency component, a wrapped context and a Hilt view model
 * factory. On first attach it builds the context wrapper and asks the generated component, cast to
 * FragmentInjector, to inject the fragment. That cast of this to TicketUploadFragment succeeds
 * only for that subclass. getContext and onGetLayoutInflater hand out the wrapped context rather
 * than the raw one.
 */
package app.sell.integrity;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragmentBase extends DorsaVelBaseFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean contextInjected2;

  /**
   * volatile lets the unlocked first null check in generatedComponent see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ComponentFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A null base context yields null unless contextInjected2 was set to true in
    // initComponentContext, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextInjected2) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // The body runs once: after the wrapper is stored, later calls return at once, so the first
    // base context seen is the one kept.
    if (componentContext != null) {
      return;
    }
    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    contextInjected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The injected flag limits injection to one run even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = ((FragmentInjector) generatedComponent());
      fragmentInjector.inject((TicketUploadFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with the given message when an existing wrapper belongs to a different activity from
    // the one now attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = ((FragmentInjector) generatedComponent());
      fragmentInjector.inject((TicketUploadFragment) this);
    }
  }
}
