/*
 * Adds Hilt injection to ActionableErrorFragment. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater in FragmentContextWrapper, and injects the
 * fragment through ActionableErrorFragmentInjector on attach. initializeContext must run before
 * getContext returns a wrapper, and both onAttach overloads call it before injecting.
 */
package app.sell.actionableerror;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.error.ActionableErrorFragment;

import components.GeneratedComponentManager;
import components.HiltPreconditions;
import contextfix.ContextUtils;
import factories.DefaultViewModelFactories;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

public abstract class HiltActionableErrorFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActionableErrorFragment(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with the volatile field builds only one manager
        // across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextInitialized is false;
        // otherwise it returns the wrapper, even after the base context is gone if
        // contextInitialized was true.
        if (super.getContext() == null && !contextInitialized)
            return null;
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                /* fragment = */ this,
                /* delegate = */ super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initializeContext() {
        // The wrapper is created only once, and contextInitialized is set at that moment from a
        // ContextUtils check on the base context.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The injected flag stops a second injection when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            ((ActionableErrorFragmentInjector) generatedComponent()).injectActionableErrorFragment((ActionableErrorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper, so views inflated through it get the
        // wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check that the correct activity is attached to this fragment
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, which happens when the
        // fragment is attached again to another host.
        HiltPreconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeContext();
        if (!injected) {
            injected = true;
            ((ActionableErrorFragmentInjector) generatedComponent()).injectActionableErrorFragment((ActionableErrorFragment) this);
        }
    }
}
