/*
 * Base fragment that brings Hilt injection to ListingPublishedFragment. It creates a component
 * manager lazily, wraps the host context so that lookups go through the fragment's component, and
 * injects the fragment once on its first attach. Both onAttach overloads do the same setup, and
 * the injected flag lets only the first one inject. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt helpers, so views and view models created from
 * this fragment resolve through its component.
 */
package app.listing;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ListingPublishedFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * This is the wrapper that getContext returns. setupComponentManager builds it only while it
     * is null, and nothing here resets it.
     */
    public ContextWrapper componentManager;
    /**
     * The field is volatile so that the double-checked lock in generatedComponent never hands
     * another thread a half-built manager.
     */
    public volatile FragmentComponentManager component;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated onAttach never injects twice.
     */
    public boolean injected = false;

    public ListingPublishedFragmentBase() {
    }

    public ListingPublishedFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void setupComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, the base context is null, so this returns null. If the framework reports
        // the fix as disabled, it returns the wrapper instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        setupComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as happens when a retained fragment is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ListingPublishedFragmentInjector) generatedComponent()).injectListingPublishedFragment((ListingPublishedFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ListingPublishedFragmentInjector) generatedComponent()).injectListingPublishedFragment((ListingPublishedFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper so that views inflated by this fragment can
        // resolve through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
