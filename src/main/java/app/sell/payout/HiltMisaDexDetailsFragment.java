/*
 * Hilt base for MisaDexDetailsFragment with the same shape as HiltAddPayoutMethodFragment. It has
 * a lazily built FragmentComponentManager, a context wrapper made once, and one-time injection
 * through MisaDexDetailsFragmentInjector. Attach first creates the wrapper, then injects if the
 * injected flag is still false. getContext and onGetLayoutInflater return wrapped contexts so
 * callers reach the fragment component, and the view model factory goes through
 * DefaultViewModelFactories.
 */
package app.sell.payout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment;

/**
 * Subclasses must be MisaDexDetailsFragment, because both onAttach overloads cast this to that
 * type for injection.
 */
public abstract class HiltMisaDexDetailsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or an allowed getContext call; once set, it is never
     * replaced.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made.
     * It decides whether getContext may return a wrapper while super.getContext() is null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when AndroidX's onAttach(Context) also calls onAttach(Activity)
     * for the same host.
     */
    public boolean injected = false;

    public HiltMisaDexDetailsFragment() {}

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and checked again under componentLock, so racing first
        // calls still build a single FragmentComponentManager.
        if (componentManager == null) {
            Object lock;
            synchronized ((lock = componentLock)) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Only the first call, made while the wrapper is null, builds it. Whatever
        // super.getContext() returns, even null, goes straight to createContextWrapper.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, before attach with the flag false, super.getContext() is null, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MisaDexDetailsFragmentInjector) generatedComponent())
                    .injectFragment((MisaDexDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inherited inflater's setup but swaps in a wrapper around it, so
        // inflated views get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltMisaDexDetailsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Holds when the wrapper is still null, or when FragmentComponentManager.findActivity of it equals the activity now
        // attaching.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MisaDexDetailsFragmentInjector) generatedComponent())
                    .injectFragment((MisaDexDetailsFragment) this);
        }
    }
}
