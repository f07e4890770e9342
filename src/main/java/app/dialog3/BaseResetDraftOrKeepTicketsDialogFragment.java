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

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftOrKeepTicketsDialogFragment;

/**
 * A concrete subclass must be a ResetDraftOrKeepTicketsDialogFragment, or the casts in onAttach
 * fail.
 */
public abstract class BaseResetDraftOrKeepTicketsDialogFragment extends ContactSupportDialog implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock;
   public boolean injected;

   public BaseResetDraftOrKeepTicketsDialogFragment() {
      injected = false;
      componentLock = new Object();
   }

   // Lazily creates the component manager under the lock.
   @Override
   public final Object generatedComponent() {
      if (generatedComponent == null) {
         synchronized(componentLock) {
            // The inner check inside the lock stops concurrent first calls from each creating an
            // instance. The field is volatile.
            if (generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return generatedComponent.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null while detached unless disableGetContext is set; otherwise it returns the wrapper
      // context.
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

   public final void initializeComponentContext(){
      
      // Runs its body once; re-attaching keeps the first wrapper and flag.
      if (componentContext == null) {
         Context ctx = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
   @Override
   public final void onAttach(Context context) {
      // Run super first so super.getContext() is non-null for the wrapper.
      super.onAttach(context);
      initializeComponentContext();
      // Guards against double injection when both onAttach overloads run.
      if (!injected) {
         injected = true;
         ((ResetDraftOrKeepInjector) generatedComponent()).injectResetDraftOrKeepTickets((ResetDraftOrKeepTicketsDialogFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inf = super.onGetLayoutInflater(bundle);
      // Inflated views receive the wrapper context instead of the plain one.
      return inf.cloneInContext(FragmentComponentManager.createContextWrapper(inf, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((ResetDraftOrKeepInjector) generatedComponent()).injectResetDraftOrKeepTickets((ResetDraftOrKeepTicketsDialogFragment) this);
      }
   }
}
