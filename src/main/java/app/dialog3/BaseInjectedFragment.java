/*
 * Base for a help dialog that receives its dependencies from Hilt. A lazily made
 * FragmentComponentManager supplies the component. onAttach wraps the context once and then
 * injects through FragmentInjector a single time. getContext, the layout inflater and the
 * ViewModel factory are all routed through Hilt's wrappers or factory.
 */
package app.dialog3;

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

import androidx.lifecycle.ViewModelProvider;

/**
 * A concrete subclass must be a DorsaVelHelpDialog, or the casts in onAttach fail.
 */
public abstract class BaseInjectedFragment extends ContactSupportDialog implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Null until generatedComponent() is first called; volatile for the double-checked creation
     * there.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public BaseInjectedFragment() {
        componentLock = new Object();
        injected = false;
    }

    // Lazily creates the component manager under the lock.
    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns what the manager yields, not the manager itself; onAttach casts that result to
        // FragmentInjector.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If super.getContext() is null but disableGetContext is true, this falls through and
        // returns the wrapper made earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are fixed on the first call, and later calls leave them
        // untouched even if the superclass context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((DorsaVelHelpDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater  = super.onGetLayoutInflater(bundle);
        // Wraps the inflater rather than reusing componentContext, so each call builds a fresh
        // wrapper.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check holds when no wrapper exists yet, or when the wrapper's activity is the
        // activity being attached; otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injected is never cleared here, so any later attach skips injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((DorsaVelHelpDialog) this);
        }
    }
}
