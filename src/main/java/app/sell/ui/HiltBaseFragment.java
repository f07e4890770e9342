/*
 * Base for the tickets-for-sale fragment that plugs it into Hilt: its context and layout inflater
 * are swapped for wrappers tied to a lazily built fragment component, and that component injects
 * the fragment once, on the first onAttach call. getContext, onGetLayoutInflater and both onAttach
 * overloads share the cached wrapper, the injected flag and the component manager.
 */
package app.sell.ui;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base of {@link TicketsForSaleFragment}: wraps its context for the component and injects it on first attach. */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean disableGetContextFix;
  public ContextWrapper componentContext;
  public boolean injected = false;

  public HiltBaseFragment() {}

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds the manager at most once even if several
    // threads ask at the same time.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    // The wrapper is created once and reused; the flag is read from the same base context at that
    // moment.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and this returns null instead of building a wrapper
    // unless an earlier wrap set the flag saying the fix is disabled.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone whose context wraps the original, so views inflated through
    // it get the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment)this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A repeated attach must belong to the same activity as the existing wrapper; otherwise
    // checkState fails with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    // The flag keeps injection to a single run even when both onAttach overloads are called for
    // the same attach.
    if (!this.injected) {
      this.injected = true;
      TicketsForSaleInjector injector = (TicketsForSaleInjector) this.generatedComponent();
      injector.inject((TicketsForSaleFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    if (!this.injected) {
      this.injected = true;
      TicketsForSaleInjector injector = (TicketsForSaleInjector) this.generatedComponent();
      injector.inject((TicketsForSaleFragment)this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // The argument is ignored; the layout resource is fixed.
  public HiltBaseFragment(int unused) {
    super(R.layout.fragment_tickets_for_sale);
  }
}
