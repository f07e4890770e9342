/*
 * Adds Hilt injection to an androidx Fragment: generatedComponent lazily creates one
 * FragmentComponentManager, and the first onAttach casts its component to
 * ListingComposeFragmentInjector to inject this as ListingComposeFragment. getContext and
 * onGetLayoutInflater expose Hilt context wrappers around the host context.
 */
package listing;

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

import com.dallaza.android.feature.listing.ListingComposeFragment;

public abstract class ListingComposeFragmentBase
extends Fragment
implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * getContext reads it to decide whether to return null when the base context is gone.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads so injection happens at most once.
     */
    public boolean injected = false;

    public ListingComposeFragmentBase() {
    }

    /**
     * Passes the int to Fragment's constructor, which takes it as the content layout resource.
     */
    public ListingComposeFragmentBase(int n) {
        super(n);
    }

    /**
     * Uses super.getContext() because the getContext override calls back here and would recurse;
     * the wrapper and flag are built only once.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read comes first, and a second check inside the lock ensures only one
        // FragmentComponentManager is created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * While detached, returns null unless the flag was recorded true; otherwise returns the cached
     * wrapper, creating it on first use.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory through DefaultViewModelFactories so Hilt view models can be
     * created for this fragment.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * On a first attach contextWrapper is null and the check passes; a wrapper kept from an
     * earlier attach must resolve to this same activity or checkState fails.
     */
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A retained fragment must not be attached to a different activity
        boolean bl = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ListingComposeFragmentInjector)this.generatedComponent()).injectFragment((ListingComposeFragment)this);
        }
    }

    /**
     * Same wrapper-then-inject steps as the Activity overload; whichever reaches the injected
     * check first performs injection, and a subclass that is not ListingComposeFragment makes the
     * cast throw.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ListingComposeFragmentInjector)this.generatedComponent()).injectFragment((ListingComposeFragment)this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call returns a fresh clone of the parent inflater, bound to a new ViewComponentManager.FragmentContextWrapper.
        return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
