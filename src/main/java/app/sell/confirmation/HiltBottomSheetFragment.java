/*
 * Base bottom-sheet dialog that wires a SellPrivatelyBottomsheetFragment into Hilt injection,
 * using ActivityInjector as the entry point. A FragmentComponentManager is created lazily under
 * componentLock. The host context is wrapped once and served from getContext, the layout inflater
 * and the view model factory. The first onAttach overload to run injects the fragment, and
 * injectedFlag blocks any later attempt.
 */
package app.sell.confirmation;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lazy creation in generatedComponent() is visible to every
     * thread without taking the lock on each read.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Records Hilt's get-context-fix flag at first wrap; when true, getContext returns the stored
     * wrapper even with no host context.
     */
    public boolean injected;
    /**
     * Set before injecting, so whichever onAttach runs second skips injection.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // The second null check under the lock prevents two racing callers from each
                // creating a manager.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the recorded flag is false.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjectedContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view model creation to Hilt's fragment factory, with the superclass factory as
        // the fallback it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjectedContext() {
        // The wrapper is built once and kept for the fragment's life, so later attaches reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        // The cast below fails with ClassCastException unless this instance is a
        // SellPrivatelyBottomsheetFragment.
        if (!injectedFlag) {
            injectedFlag = true;
            ((ActivityInjector) generatedComponent())
                    .inject((SellPrivatelyBottomsheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment's component instead of the
        // plain host inflater context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper c = componentContext;
        // Passes when nothing has been wrapped yet, or when the wrapped context's activity is the
        // one now attaching; otherwise the precondition fails with the retained-fragment message.
        Preconditions.checkState(
                c == null || FragmentComponentManager.findActivity(c) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        initInjectedContext();
        if (!injectedFlag) {
            injectedFlag = true;
            ((ActivityInjector) generatedComponent())
                    .inject((SellPrivatelyBottomsheetFragment) this);
        }
    }
}
