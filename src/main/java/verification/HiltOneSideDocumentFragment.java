/*
 * Hilt base for the one-sided document picker fragment. It owns the fragment's component manager,
 * wraps the fragment context in a component-aware wrapper, and injects the fragment once per
 * instance on attach. generatedComponent creates the FragmentComponentManager lazily. Both
 * onAttach overloads build the context wrapper and then call injectOneSideDocumentFragment through
 * the component. Because of the cast in that call, a subclass that is not a
 * OneSideDocumentFragment fails with ClassCastException on attach.
 */
package verification;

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

import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment;

import avatar.picker.ImagePickerFragment;

public abstract class HiltOneSideDocumentFragment extends ImagePickerFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableContextRetrieval;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager without
     * taking the lock on every call.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /** Whether the document has a back side to pick too; a one-sided document turns it off. */
    public boolean requiresBackSide = true;

    public HiltOneSideDocumentFragment() {
    }

    public HiltOneSideDocumentFragment(int i) {
        super(i);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads that both pass the first check still
                // create only one manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Creates the wrapper only on the first call; later calls keep it, even after the fragment
     * detaches. The fix flag is read at the same moment and is not refreshed afterwards.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextRetrieval = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is null and the fix flag is false. When the flag
        // is true, a detached fragment gets the earlier wrapper back, because initComponentContext
        // then does nothing.
        if (super.getContext() == null && !this.disableContextRetrieval) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models, using the fragment's own default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag stops a second attach, through either overload, from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((OneSideDocumentInjector) generatedComponent()).injectOneSideDocumentFragment((OneSideDocumentFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed out by the fragment carry the component wrapper, so views inflated
        // through them see it as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects attaching to an activity other than the one the existing wrapper belongs to. On
        // the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OneSideDocumentInjector) generatedComponent()).injectOneSideDocumentFragment((OneSideDocumentFragment) this);
        }
    }
}
