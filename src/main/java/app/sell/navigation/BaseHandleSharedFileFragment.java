/*
 * Base fragment for HandleSharedFileFragment that wires in Hilt injection. It creates one
 * FragmentComponentManager lazily, wraps the host context in a FragmentContextWrapper, and injects
 * through SharedFileFragmentInjector on the first attach. Both onAttach overloads build the
 * wrapper before injecting. getContext and onGetLayoutInflater return wrapped contexts, so lookups
 * made through them resolve against this fragment's component.
 */
package app.sell.navigation;

import contextfix.ContextUtils;
import componentmanager.FragmentComponentManager;
import componentmanager.FragmentContextWrapper;
import components.GeneratedComponentManager;
import components.HiltPreconditions;

import viewmodelfactory.DefaultViewModelFactories;

import callbacks.DorsaVelBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileFragment;

public abstract class BaseHandleSharedFileFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Set once so that injection happens only on the first attach
    public boolean injected = false;

    public BaseHandleSharedFileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Returns null before attach, unless an earlier initContextWrapper found that the base
        // context was already a FragmentContextWrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once; later calls keep it, even if the base context has changed
        // since.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            // Records whether the base is itself a FragmentContextWrapper, which lets getContext
            // keep returning the wrapper after the base context is gone.
            this.contextWrapperReady = ContextUtils.isFragmentContextWrapper(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast to HandleSharedFileFragment means only that subclass may extend this base; any
        // other subclass fails here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((SharedFileFragmentInjector) generatedComponent()).injectFragment((HandleSharedFileFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater, so views inflated for this fragment get their context
        // through this fragment's wrapper.
        return baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // On a reattach, the activity behind the existing wrapper must be the new one, or
        // checkState fails with the message below; a first attach, with no wrapper yet, always
        // passes.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        HiltPreconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SharedFileFragmentInjector) generatedComponent()).injectFragment((HandleSharedFileFragment) this);
        }
    }
}
