/*
 * Dagger Hilt base for the help bottom sheet. It lazily builds a FragmentComponentManager, hands
 * out a component-aware Context and LayoutInflater, and sends default ViewModel creation through
 * the Hilt factory. Each onAttach overload calls super, then ensureComponentContext, and then
 * injects HelpFragment through HelpFragmentInjector if that has not happened yet. Attaching later
 * to a different activity fails a precondition.
 */
package app.help2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dallaza.android.feature.help.HelpFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHelpFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled, which makes getContext return the wrapper even
     * with no host context.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, so only one manager is built. The volatile
        // field lets later calls skip the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null, as a detached fragment would, instead of wrapping a null host context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first call fixes the wrapper for the fragment's lifetime; later calls, including after
     * detach, do nothing.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads run on one attach, so this flag keeps injection to a single pass.
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. The cast of this to HelpFragment throws
        // ClassCastException if the subclass is not a HelpFragment.
        this.injected = true;
        ((HelpFragmentInjector) generatedComponent()).injectHelpFragment((HelpFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gets a component-aware wrapper so that inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltHelpFragment() {
    }

    public HiltHelpFragment(int i2) {
        super(i2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        boolean z2 = true;
        // Fails only when a wrapper already exists and its activity differs from the one now
        // attaching.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z2 = false;
        }
        Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HelpFragmentInjector) generatedComponent()).injectHelpFragment((HelpFragment) this);
    }
}
