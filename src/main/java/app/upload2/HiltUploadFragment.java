/*
 * Base fragment that joins Hilt injection to the fragment lifecycle. A lazily built
 * FragmentComponentManager supplies the component, a context wrapper made from it replaces the
 * host context for getContext and inflated views, and the first onAttach call of either overload
 * injects the instance through UploadFragmentInjector. The injected flag keeps injection to once
 * per instance, and the Activity overload also checks that a repeat attach comes from the same
 * activity.
 */
package app.upload2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltUploadFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {
    /**
     * Context wrapper made once, on first use, by initContext; getContext returns it and the
     * Activity onAttach checks its base.
     */
    public ContextWrapper componentManager;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix only when the wrapper is first made; false until then.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the injector call, so later onAttach calls from either overload skip injection.
     */
    public boolean injected = false;

    public HiltUploadFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    public final void initContext() {
        // Does nothing once the wrapper exists, so wrapper and flag reflect the base context seen
        // at the first call and later base contexts are not picked up.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null while no base context exists, unless the fix flag set disableGetContextFix.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass with Hilt's fragment factory, so Hilt can
        // supply view models requested from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injection, so the wrapper exists before any injected code can call
        // getContext.
        initContext();
        if (!this.injected) {
            // The flag is set before the cast and injector call, so if either throws, injection is
            // not attempted again.
            this.injected = true;
            ((UploadFragmentInjector) generatedComponent()).injectFragment((TransferOnlyScreenshotUploadFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes on first attach, or when the existing context wrapper's base is this same activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((UploadFragmentInjector) generatedComponent()).injectFragment((TransferOnlyScreenshotUploadFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around this inflater and returns a clone using it,
        // rather than reusing componentManager.
        return layoutInflaterCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }
}
