/*
 * Base fragment that wires itself into a Hilt component. The component manager is created lazily
 * under a lock, and the fragment's context is replaced by a component-aware wrapper that is also
 * used for layout inflation. On the first attach, whichever onAttach overload runs, it builds that
 * wrapper and then injects the SelectEventFragment subclass exactly once.
 */
package app.sell.flow4;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SelectEventFragmentBase extends DorsaVelBaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context; null until the first attach, then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix on first wrapping; when true, getContext keeps returning the
     * wrapper after the fragment detaches.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that both onAttach overloads together inject only once.
     */
    public boolean injectedFlag = false;

    public SelectEventFragmentBase(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on each call, and the
        // second check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach this returns null; after that it returns the wrapper, also after
        // detach when injected is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if the fragment is reattached to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // A later attach skips injection; the existing wrapper is kept.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((SelectEventInjector) generatedComponent()).inject((SelectEventFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated by this fragment see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Built only once; it must run after super.onAttach so super.getContext() is non-null.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Same steps as the Activity overload minus the reattachment check; injectedFlag keeps the
        // two overloads from injecting twice.
        super.onAttach(context);
        ensureComponentContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((SelectEventInjector) generatedComponent()).inject((SelectEventFragment) this);
    }
}
