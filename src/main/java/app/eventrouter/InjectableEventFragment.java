/*
 * Base fragment that hooks EventFragment into a generated dependency component. The component
 * manager is created lazily on first use, and getContext and the layout inflater hand out a
 * context wrapped around this fragment. On the first attach the fragment injects itself through
 * EventFragmentInjector. A subclass has to be an EventFragment, because the injection call casts
 * this to that type.
 */
package app.eventrouter;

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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.event.view.event.EventFragment;

public abstract class InjectableEventFragment extends Fragment implements GeneratedComponentManager {

  // component stuff
  public ContextWrapper contextWrapper;
  /**
   * Set when the wrapper is built, from FragmentGetContextFix.isFragmentGetContextFixDisabled.
   * When it is true, getContext keeps returning the wrapper even when the fragment's own context
   * is null.
   */
  public boolean contextInitialized;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Guards both onAttach overloads so that injection runs only once per instance.
   */
  public boolean injected = false;

  public InjectableEventFragment() {
    super();
  }

  public InjectableEventFragment(
      @LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids the lock once the manager exists; the second, under componentLock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    // Built only once; later calls keep the first wrapper, which is why onAttach(Activity) checks
    // that it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a new ContextWrapper, so inflated views get that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null; unless the flag is set, this returns null instead
    // of building a wrapper.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper from the newly attached context before injection runs.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((EventFragmentInjector) generatedComponent()).injectEventFragment((EventFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes while contextWrapper is null; later attaches fail unless FragmentComponentManager.findActivity of the wrapper is
    // this activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((EventFragmentInjector) generatedComponent()).injectEventFragment((EventFragment) this);
    }
  }


}
