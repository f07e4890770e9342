/*
 * This is the Hilt base for the transfer-only email instructions fragment. On attach it wraps the
 * host context in a FragmentContextWrapper. It then casts the component of a lazily built
 * FragmentComponentManager to EmailInstructionsFragmentInjector and injects this fragment, guarded
 * by the injected flag so this happens once. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so anything that reads the fragment context or inflates views gets Hilt's
 * wrapper instead of the raw host. Default ViewModel factories pass through Hilt's fragment
 * factory.
 */
package app.hilt.sell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by initializeContext and kept afterwards; onAttach(Activity) checks that it
     * still belongs to the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stays false until initializeContext first runs, so before attach getContext returns null
     * whenever the base context is null.
     */
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's own getContext would call back into
            // initializeContext.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a fragment without a base context reports null instead of its old
        // wrapper. With the fix disabled, the wrapper is returned anyway.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((EmailInstructionsFragmentInjector) generatedComponent()).injectEmailInstructionsFragment((TransferOnlyEmailInstructionsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gets a wrapper built around the original inflater, so views inflated through
        // it see a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public InjectableFragment(int i) {
        // Passes a layout resource id to Fragment's content-layout constructor.
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach points at a different activity, because the
        // wrapper and its component are never rebuilt.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((EmailInstructionsFragmentInjector) generatedComponent()).injectEmailInstructionsFragment((TransferOnlyEmailInstructionsFragment) this);
        }
    }
}
