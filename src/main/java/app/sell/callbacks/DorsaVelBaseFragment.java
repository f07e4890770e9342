/*
 * Hilt base for a fragment built from a layout id. It substitutes a component-aware context for
 * both getContext() and layout inflation, and it supplies view models from Hilt's fragment
 * factory. Injection runs from whichever onAttach overload comes first. The context wrapper is
 * created once in initComponentContext and shared by getContext and both onAttach paths. The
 * activity overload also checks that an existing wrapper belongs to the same activity.
 */
package app.sell.callbacks;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Wraps the fragment context and injects once on attach. The component manager is built lazily,
 * and the cast in onAttach requires the fragment to be a DorsaVelOverviewFragment.
 */
public abstract class DorsaVelBaseFragment extends callbacks.DorsaVelBaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once even if both are called.
     */
    public boolean injected = false;

    public DorsaVelBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as in DorsaVelBaseActivity, so concurrent callers share one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When there is no host context and contextReady is false, this returns null instead of
        // the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it, so a different host context
        // does not replace it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting, in the same order as the activity overload.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DorsaVelFragmentInjector) generatedComponent()).injectOverviewFragment((DorsaVelOverviewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper gives inflated views the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Passes when no wrapper exists yet or the wrapper's activity is this activity. Otherwise
        // checkState throws with the message below.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DorsaVelFragmentInjector) generatedComponent()).injectOverviewFragment((DorsaVelOverviewFragment) this);
        }
    }
}
