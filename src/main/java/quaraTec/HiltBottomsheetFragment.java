/*
 * Abstract bottom-sheet dialog base that connects the fragment to Hilt. It creates a
 * FragmentComponentManager lazily, wraps the host context for getContext and the layout inflater,
 * and routes the default ViewModel factory through Hilt. inject must run before getContext can
 * return the wrapper, and each onAttach overload calls it before the one-time component check.
 */
package quaraTec;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetFragment;

// Code related to Hilt

public abstract class HiltBottomsheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {

    /**
     * Created once by inject from the fragment's base context and reused afterwards;
     * onAttach(Activity) compares its activity with the newly attached one.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public final void inject() {
        // Guarding on the wrapper makes inject idempotent, so repeated calls from getContext and
        // from both onAttach overloads build it only once.
        if (hiltContext == null) {
            Context base = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(base, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltBottomsheetFragment() {
        super();
    }

    public HiltBottomsheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before any inject call this flag is false, so a fragment with no base context yields
        // null rather than a wrapper around null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            inject();
            return hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed along, and callers get whatever DefaultViewModelFactories.getFragmentFactory
        // returns.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read avoids taking the lock after the first
            // creation, and the second check inside the lock stops two threads from each creating
            // a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Both onAttach overloads may run for a single attach, so this flag lets only the first
        // one perform the casts. A subclass other than ShareEmailBottomsheetFragment fails here
        // with ClassCastException.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected.
            ShareEmailBottomsheetFragment_GeneratedInjector injector = (ShareEmailBottomsheetFragment_GeneratedInjector) generatedComponent();
            ShareEmailBottomsheetFragment fragment = (ShareEmailBottomsheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when FragmentComponentManager.findActivity of the wrapper is this
        // same activity. The message covers the other case.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected.
            ShareEmailBottomsheetFragment_GeneratedInjector injector = (ShareEmailBottomsheetFragment_GeneratedInjector) generatedComponent();
            ShareEmailBottomsheetFragment fragment = (ShareEmailBottomsheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the superclass inflater's settings, while views inflated through it see
        // the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

}
