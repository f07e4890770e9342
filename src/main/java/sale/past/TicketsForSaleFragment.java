/*
 * Lets the fragment take part in Hilt injection. generatedComponent builds its
 * FragmentComponentManager lazily. Each attach callback first makes the wrapped component context,
 * then asks the component, through PastSaleInjector, to inject the fragment as a
 * TicketsForSaleFragment2. getContext and the layout inflater hand out wrapped contexts, so
 * lookups from the fragment reach the component, and the injected flag limits injection to one
 * call per instance.
 */
package sale.past;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import pastsale.PastSaleInjector;

/**
 * Hilt base of the past-events fragment ({@link TicketsForSaleFragment2}): inflates the tickets
 * for sale layout, wraps its context for the component and injects it on first attach.
 */
public abstract class TicketsForSaleFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    public boolean injected = false;

    public TicketsForSaleFragment() {
        // Fragment's default onCreateView inflates the layout passed here.
        super(R.layout.fragment_tickets_for_sale);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check stops two threads that both saw null from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            // Read once, with the first wrapper; it decides what getContext returns after detach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once super's context is gone the fragment reports none, unless the fix is disabled, in
        // which case the wrapper kept from the last attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context lets views inflated for this fragment resolve the
        // component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An attach to another activity than the one behind the existing wrapper fails here, since
        // ensureComponentContext keeps the old wrapper rather than building a new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        inject();
    }

    /** Injects once, though the platform calls both onAttach overloads and a fragment can reattach. */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PastSaleInjector) this.generatedComponent()).injectPastEventsForSaleFragment((TicketsForSaleFragment2) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the fragment's default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
