/*
 * Base for OriginalPriceFragment that connects it to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context in a component-aware ContextWrapper, and
 * injects the fragment the first time either onAttach overload runs. getContext and both onAttach
 * methods depend on initContext to build the wrapper, and the view-model factory goes through
 * DefaultViewModelFactories.
 */
package originalprice;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import callbacks.DorsaVelBaseFragment;

public abstract class HiltOriginalPriceFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initContext and returned from getContext from then on.
     */
    public ContextWrapper componentContext;

    /**
     * Created lazily with double-checked locking; volatile makes the fully built manager visible
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by initContext from FragmentGetContextFix. When true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    // Ensure Hilt's injection is only performed once on the fragment.
    public boolean injectionDone = false;

    public HiltOriginalPriceFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Checked again inside the lock so that two racing threads create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag recorded earlier says to keep returning the
        // existing wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Runs only once: later calls keep the first wrapper and flag even if super.getContext()
        // has changed since.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads share this flag, so whichever runs first performs the injection
        // and the other skips it.
        if (!injectionDone) {
            injectionDone = true;
            ((OriginalPriceFragmentInjector) this.generatedComponent()).inject((OriginalPriceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects attaching to a different Activity: if a wrapper already exists, its activity
        // must be the one now passed in.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injectionDone) {
            injectionDone = true;
            ((OriginalPriceFragmentInjector)this.generatedComponent()).inject((OriginalPriceFragment)this);
        }
    }

}
