/*
 * Gives the fragment a Hilt component that is created on first use under a lock. The fragment is
 * injected once, on whichever onAttach overload runs first. Its context is a Hilt wrapper around
 * the host context, which layout inflation also uses. initContextWrapper builds this wrapper once
 * and records whether the get-context fix is disabled. View models come from Hilt's fragment
 * factory.
 */
package app.profile;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import avatar.picker.ImagePickerFragment;

/**
 * Base fragment that creates its Hilt component and injects itself when attached.
 */
public abstract class InjectedFragment extends ImagePickerFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone.
     */
    public boolean usesWrapperContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off; otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !usesWrapperContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching is allowed only to the activity the wrapper was built for; a different
        // activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes whichever onAttach overload runs second skip injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((EditProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((EditProfileFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set only on the first call, so a later base context never replaces
            // the wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
