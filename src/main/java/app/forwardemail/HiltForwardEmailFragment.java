/*
 * Base fragment that gives its ForwardEmailFragment subclass a Hilt component. The first attach
 * wraps the host context in a component-aware ContextWrapper and resolves the fragment injector
 * once. After that, getContext and onGetLayoutInflater hand out the wrapped context, and view
 * models come from Hilt's factory. The component manager is created lazily under a lock, and the
 * injected flag limits injection to one run across both onAttach overloads.
 */
package app.forwardemail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.upload.generic.forward_email.ForwardEmailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import forwardemail.ForwardEmailInjector;

public abstract class HiltForwardEmailFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltForwardEmailFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips locking once the manager is built; the second check under
        // componentLock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * The body runs only while componentManager is null, so the wrapper and the disable flag are
     * read once, from the host context present at the first call.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context the method returns null unless the fix is disabled; when it is
        // disabled, the method goes on to the wrapper, which may be one built earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's normal default factory with Hilt's, so view models with injected
        // constructors can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolve the injector for this fragment; it has nothing to set.
            ForwardEmailInjector injector = (ForwardEmailInjector) generatedComponent();
            // The cast throws ClassCastException if any class other than ForwardEmailFragment
            // extends this base.
            ForwardEmailFragment forwardEmailFragment = (ForwardEmailFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated by this fragment see the
        // Hilt component rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltForwardEmailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = true;
        // A wrapper built during an earlier attach must belong to this same activity; a different
        // activity fails the check with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolve the injector for this fragment; it has nothing to set.
            ForwardEmailInjector injector = (ForwardEmailInjector) generatedComponent();
            ForwardEmailFragment forwardEmailFragment = (ForwardEmailFragment) this;
            injector.getClass();
        }
    }
}
