/*
 * Hilt base for a dialog fragment that wraps the host context in a FragmentContextWrapper, lazily
 * builds the fragment's component and injects the fragment when it is attached. Both onAttach
 * overloads call initializeComponentContext before generatedComponent, so the wrapper exists
 * before injection. They share the injected flag, so a second attach skips injection. getContext,
 * the layout inflater and the default view model factory each hand out Hilt-aware versions, so
 * views and view models created here resolve through the fragment's component.
 */
package app.prinotro.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.closedloop.ClosedLoopDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class HiltFragment
        extends ClosedLoopDialogFragment
        implements GeneratedComponentManager {
    // Lazily initialized, using double-checked locking pattern to ensure thread safety.
    public volatile FragmentComponentManager generatedComponentManager;

    // Lock used to avoid race condition when lazily initializing the component manager.
    public final Object componentLock = new Object();

    /**
     * Wrapped host context, built once by initializeComponentContext and returned by getContext.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Shared by both onAttach overloads so that inject runs only on the first attach that sees it
     * false.
     */
    public boolean injected = false;

    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even after the host context has become null.
     */
    public boolean disableGetContext;

    public HiltFragment(Function0<Unit> onDismiss) {
        super(onDismiss);
    }

    /**
     * Gets the component managed by this Hilt Fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, getContext returns null, as a detached fragment
        // does, instead of the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Because of the cast, only HelpBottomSheet subclasses can use this base, and any other
        // subclass fails here with ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HelpBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a FragmentContextWrapper gives views inflated by this
        // fragment the Hilt context instead of the plain host one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper fragmentContext = componentManager;
        // Once a wrapper exists, the activity it wraps must be the one passed in. Reattaching to a
        // different activity makes checkState fail with the message below.
        boolean isUnwrapping =
                fragmentContext == null
                        || FragmentComponentManager.findActivity(fragmentContext) == activity;
        Preconditions.checkState(
                isUnwrapping,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HelpBottomSheet) this);
        }
    }
}
