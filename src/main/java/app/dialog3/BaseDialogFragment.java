/*
 * Base for a support dialog whose dependencies come from Hilt's FragmentComponentManager. Either
 * onAttach overload first wraps the host context through initializeComponentContext. It then casts
 * this to BuyingSellingBlockedDialog and injects it through DialogInjector, and the injected flag
 * keeps any later attach from injecting again. getContext, onGetLayoutInflater and the default
 * ViewModel factory all hand out Hilt-wrapped versions of what the superclass gives.
 */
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

public abstract class BaseDialogFragment extends ContactSupportDialog implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   /**
    * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
    * returning the wrapper even after super.getContext() becomes null.
    */
   public boolean disableGetContext;
   /**
    * volatile so that a manager published by one thread is seen whole by the unlocked null check
    * in another.
    */
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock;
   public boolean injected;

   public BaseDialogFragment() {
      componentLock = new Object();
      injected = false;
   }

   // Lazily creates the component manager under the lock.
   @Override
   public final Object generatedComponent() {
      if (generatedComponent == null) {
         synchronized(componentLock) {
            // Checked again under the lock because two threads can both pass the outer check, and
            // only the first may create the manager.
            if (generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      return generatedComponent.generatedComponent();
   }

   @Override
   public final Context getContext() {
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
      // Runs once: after the first call the wrapper exists, and both assignments are skipped.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(context, this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((DialogInjector) generatedComponent()).injectDialog((BuyingSellingBlockedDialog) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Clones the superclass inflater onto a Hilt wrapper of its own context tied to this
      // fragment.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // True on the first attach, when no wrapper exists yet. After that, the wrapper's activity
      // must be the activity now attaching, or checkState throws with the given message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((DialogInjector) generatedComponent()).injectDialog((BuyingSellingBlockedDialog) this);
      }
   }
}
