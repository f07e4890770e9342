/*
 * Hilt base for AddPayoutMethodFragment. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context, and injects the fragment once on attach. Either onAttach overload builds the
 * wrapper first. Then, guarded by the injected flag, it casts generatedComponent() to
 * AddPayoutMethodFragmentInjector and injects; the subclass must be AddPayoutMethodFragment or
 * that cast throws. getContext and onGetLayoutInflater hand out wrapped contexts, and the view
 * model factory is routed through DefaultViewModelFactories.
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

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment;

public abstract class HiltAddPayoutMethodFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper from super.getContext(). getContext returns it, and
     * onAttach(Activity) compares its activity with the one now attaching.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made.
     * When true, getContext builds and returns the wrapper even while super.getContext() is null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets injection run once even when both onAttach overloads fire for one attachment.
     */
    public boolean injected = false;

    public HiltAddPayoutMethodFragment() {}

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and is checked again under componentLock, so concurrent
        // first calls create only one FragmentComponentManager.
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
        // Runs only while the wrapper is null, so later calls keep the first wrapper and flag.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null instead of building a wrapper
        // around a null context.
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
            ((AddPayoutMethodFragmentInjector) generatedComponent()).injectAddPayoutMethodFragment((AddPayoutMethodFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper around it, so views inflated for this fragment get
        // the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltAddPayoutMethodFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Passes only when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper is this
        // same activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AddPayoutMethodFragmentInjector) generatedComponent()).injectAddPayoutMethodFragment((AddPayoutMethodFragment) this);
        }
    }
}
