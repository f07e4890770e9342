/*
 * Hilt wiring for DraftTicketsFragment. On attach it builds a context wrapper from the host
 * context, then injects the fragment once through a lazily created FragmentComponentManager cast
 * to DraftTicketsInjector. getContext returns that wrapper instead of the raw context.
 * onGetLayoutInflater clones the inflater over a new wrapper. View models use a factory wrapped by
 * DefaultViewModelFactories.
 */
package sell.ticket.navigation;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

public abstract class DraftTicketsFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and never cleared here. It is null before the first
     * attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds whether FragmentGetContextFix is disabled for the context. getContext uses it to
     * decide whether to return the wrapper when the fragment's own context is null.
     */
    public boolean wrapperInjected;

    /**
     * Volatile and written once under componentLock, using the same double-checked locking as the
     * activity base.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public DraftTicketsFragmentBase() {
    }

    public DraftTicketsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override()
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized(componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override()
    public final Context getContext() {
        // With no host context, null is returned unless the flag is set. The flag is only set
        // after the wrapper exists, so in that case the earlier wrapper is returned.
        if (super.getContext() == null && !wrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override()
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DraftTicketsInjector) generatedComponent()).injectDraftTickets((DraftTicketsFragment) this);
        }
    }

    @Override()
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is already wrapped around a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DraftTicketsInjector) generatedComponent()).injectDraftTickets((DraftTicketsFragment) this);
        }
    }

    @Override()
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on each call. It is not the cached
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
