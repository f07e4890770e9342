/*
 * Hilt base for the selling-price fragment. It creates a FragmentComponentManager lazily, wraps
 * the fragment's context so that context and its layout inflater carry the component, and injects
 * the fragment once on first attach. getContext returns null until the host context exists, and
 * the default view model factory is routed through Hilt so injected view models can be created.
 */
package app.sellingprice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SellingPriceFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Guards creation of componentManagerInstance. That field is volatile, so the unlocked first
     * check sees a fully built manager.
     */
    public final Object lock;
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Read by getContext. It is set from FragmentGetContextFix at the moment the wrapper is first
     * built.
     */
    public boolean disableGetContext;
    /**
     * Keeps injection to a single run, even when both onAttach overloads fire for the same attach.
     */
    public boolean injected;

    public SellingPriceFragmentBase() {
        this.componentManagerInstance = null;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Passes a layout id on to Fragment; otherwise it starts in the same state as the no-argument
     * constructor.
     */
    public SellingPriceFragmentBase(final int n) {
        super(n);
        this.componentManagerInstance = null;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once on first use
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller gets the component from the same manager instance.
        return this.componentManagerInstance.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once, from the first non-null host context, and never reset. Later
        // attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned. After detach, the saved
        // wrapper is still returned only if disableGetContext was set when it was built.
        if (super.getContext() != null || this.disableGetContext) {
            this.ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment, with the
        // original factory passed along as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, so anything injected during attach can already
        // use the component context.
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SellingPriceFragmentInjector) this.generatedComponent()).inject((SellingPriceFragment) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A reattach must come from the activity the saved wrapper points to. componentContext is
        // never cleared, so a retained fragment moved to a new activity fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SellingPriceFragmentInjector) this.generatedComponent()).inject((SellingPriceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context, so views inflated for this
        // fragment see the same Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
