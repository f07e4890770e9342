/*
 * Hilt fragment base that supplies its own dependency component and a wrapped context. The
 * component manager is created lazily under double-checked locking on componentLock. The component
 * injects the fragment, as a BasicKYCFieldsFragment, during the first onAttach only. getContext
 * and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so lookups go
 * through the fragment's component. Concrete subclasses must be BasicKYCFieldsFragment, since
 * injection casts to that type.
 */
package app.ui.kycflow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseKycFieldsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Final lock object, so that every thread synchronizes on the same monitor when creating
     * componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * base context has become null.
     */
    public boolean contextWrapperDisabled;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built from the first attached context and kept afterwards; onAttach(Activity) checks that a
     * later activity matches it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards injection so it runs once, even though either onAttach overload may be called.
     */
    public boolean injected = false;

    public BaseKycFieldsFragment(int n) {
        super(n);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Creates the wrapper only once; both attach paths call it, and later calls keep the first
     * wrapper and flag.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the base context is null and contextWrapperDisabled is false,
        // rather than handing out the wrapper while detached.
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        this.initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the fragment's Hilt
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        String string2 = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, which happens if the same instance is reattached elsewhere.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, string2);
        this.initializeContextWrapper();
        boolean bl2 = this.injected;
        if (!bl2) {
            this.injected = true;
            // The generated component must implement KycFieldsInjector for this cast to succeed.
            KycFieldsInjector kycFieldsInjector = (KycFieldsInjector)this.generatedComponent();
            kycFieldsInjector.inject((BasicKYCFieldsFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        boolean id = this.injected;
        // This path mirrors onAttach(Activity) without the activity check; the injected flag keeps
        // injection from running twice.
        if (!id) {
            this.injected = true;
            Object object = this.generatedComponent();
            KycFieldsInjector kycFieldsInjector = (KycFieldsInjector)object;
            object = this;
            BasicKYCFieldsFragment basicKYCFieldsFragment = (BasicKYCFieldsFragment)object;
            kycFieldsInjector.inject(basicKYCFieldsFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so inflated views resolve through the component;
        // cloneInContext leaves the original inflater unchanged.
        ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext((Context)fragmentContextWrapper);
    }

    public BaseKycFieldsFragment() {
        super();
    }
}
