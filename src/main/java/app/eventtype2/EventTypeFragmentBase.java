/*
 * Base class for EventTypeFragment that wires it into Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context in a component-aware ContextWrapper, and
 * injects the fragment once on its first attach. getContext, the default ViewModel factory and the
 * layout inflater all go through that component. onAttach always builds the context wrapper before
 * it injects.
 */
package app.eventtype2;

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

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment;

public abstract class EventTypeFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Created once by initComponentContext and then reused for getContext and for the activity check
   * in onAttach(Activity).
   */
  public ContextWrapper componentContextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
   * returning the wrapper even after super.getContext becomes null.
   */
  public boolean contextInjected;
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Ensures injectFragment runs only once, even if both onAttach overloads fire or the fragment is
   * attached again.
   */
  public boolean injected = false;

  public EventTypeFragmentBase() {
    super();
  }

  public EventTypeFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager
              .generatedComponent();
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper; later calls keep the same one, even if the host
    // context has changed.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the FragmentGetContextFix flag was set, in which case the
    // wrapper is still returned.
    if (super.getContext() != null || contextInjected) {
      initComponentContext();
      return componentContextWrapper;
    }
    return null;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists and it resolves to a different
    // activity than the one now attaching.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      EventTypeFragmentInjector injector = ((EventTypeFragmentInjector)generatedComponent());
      // The cast requires the runtime class to be EventTypeFragment; any other subclass fails here
      // with ClassCastException.
      EventTypeFragment my = (EventTypeFragment)this;
      injector.injectFragment(my);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      EventTypeFragmentInjector injector = ((EventTypeFragmentInjector)generatedComponent());
      EventTypeFragment my = (EventTypeFragment)this;
      injector.injectFragment(my);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware context so that views inflated for this fragment
    // receive that context instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
