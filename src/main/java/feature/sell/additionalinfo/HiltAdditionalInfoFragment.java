/*
 * Base fragment that connects an AdditionalInfoFragment to Hilt dependency injection. On attach it
 * wraps the host context, creates the fragment component on first use and injects the fragment
 * once. getContext and the layout inflater then hand out the wrapped context, so views and lookups
 * resolve through that component. View models are also built through a Hilt-backed factory. The
 * inject calls cast this to AdditionalInfoFragment, so only that subclass can be attached.
 */
package feature.sell.additionalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAdditionalInfoFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or context lookup with a base context. After that it is
     * reused for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

    public HiltAdditionalInfoFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The wrapper is created only once. The disable-fix flag is read from the same base context at
     * that moment and is not read again.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While no base context exists, this returns null unless the fix is disabled. In that
        // case, after detach, the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built manager. The lock keeps two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so view models requested by this fragment can be
        // built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // AndroidX's onAttach(Context) also calls onAttach(Activity) for an activity host, so both
        // overloads can run for one attach. This flag makes whichever runs first do the single
        // injection.
        if (!this.isInjected) {
            this.isInjected = true;
            ((AdditionalInfoFragmentInjector) generatedComponent()).inject((AdditionalInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a retained fragment is reattached to another activity, its wrapper would still point
        // at the old one. The check throws IllegalStateException instead of going on with that
        // stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ((AdditionalInfoFragmentInjector) generatedComponent()).inject((AdditionalInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
