package app.dialog3;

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

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftDialogFragment;

/**
 * A concrete subclass must be a ResetDraftDialogFragment, or the casts in onAttach fail.
 */
public abstract class BaseResetDraftDialogFragment extends ContactSupportDialog implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public BaseResetDraftDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    // Lazily creates the component manager under the lock.
    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                // Re-checked under the lock so two threads racing on the first call cannot both
                // create one. volatile makes the result visible.
                if (generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached, this returns null unless disableGetContext is set. Attached, it returns the
        // wrapper rather than the host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and sets disableGetContext.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        // This must precede initializeComponentContext, which reads super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads can fire for one attach; the flag keeps injection to one call.
        if (!injected) {
            injected = true;
            ((ResetDraftDialogInjector) generatedComponent()).injectResetDraftDialog((ResetDraftDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, since componentContext is still null then.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResetDraftDialogInjector) generatedComponent()).injectResetDraftDialog((ResetDraftDialogFragment) this);
        }
    }
}
