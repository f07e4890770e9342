/*
 * Base fragment for Hilt injection. It lazily builds a FragmentComponentManager, wraps the
 * fragment context, and injects the concrete fragment on attach. generatedComponent uses
 * double-checked locking on a volatile field, so only one manager is created across threads. Both
 * onAttach overloads set up the context wrapper and then inject through the component, cast to
 * FragmentInjector. The injected flag stops a second attach from injecting again. getContext and
 * onGetLayoutInflater hand out the wrapped context in place of the raw one.
 */
package app.fragment;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection casts this to EvleZaFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The context wrapper, built once in initializeComponentContext and returned by getContext
     * from then on.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that the two onAttach paths and any repeated attach inject at most once
     * per instance.
     */
    public boolean injected = false;

    public HiltFragment() {
        // Passes the layout resource to Fragment, which inflates it as the default view.
        super(R.layout.fragment_account);
    }


    @Override public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists; the inner one stops two
        // threads that both saw null from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Initialize fragment context before injection occurs in {@link #onAttach(Context)}.
     */
    public final void initializeComponentContext() {
        // Runs only while no wrapper exists, so later calls keep the first wrapper and flag even
        // if the base context changes.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if(super.getContext() != null || contextFixEnabled) {
            initializeComponentContext();
            return componentManager;
        }
        // Only return the cached component manager if super.getContext() != null or if
        // the contextFixEnabled option is set.
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories.getFragmentFactory as its delegate,
        // and returns the factory it builds.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper on the first attach; on later attaches the existing one is kept.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            EvleZaFragment fragment = (EvleZaFragment) this;
            fragmentInjector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around it, so views inflated for this
        // fragment see the wrapped context and not the plain one.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens when one instance is attached to a second activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            EvleZaFragment fragment = (EvleZaFragment) this;
            fragmentInjector.inject(fragment);
        }
    }
}
