/*
 * Base for the draft error dialog that pulls its dependencies from Hilt. The component manager is
 * created lazily by generatedComponent(). The context wrapper is created on first attach by
 * initializeComponentContext, and only after that does onAttach cast the component to
 * DraftErrorDialogInjector and inject this as a DraftErrorDialogFragment. Both onAttach overloads
 * share this path, guarded by the injected flag, so injection happens at most once per instance.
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

import com.dallaza.android.feature.sell.flow.dialog.DraftErrorDialogFragment;

public abstract class BaseDraftErrorDialogFragment extends ContactSupportDialog implements GeneratedComponentManager {
   /**
    * Created lazily and never cleared in this class; getContext returns it in place of the
    * superclass context.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContext;
   public volatile FragmentComponentManager generatedComponent;
   public final Object componentLock;
   public boolean injected;

   public BaseDraftErrorDialogFragment() {
      componentLock = new Object();
      injected = false;
   }

   // Lazily creates the component manager under the lock.
   @Override
   public final Object generatedComponent() {
      if (generatedComponent == null) {
         synchronized(componentLock) {
            if (generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }
      // The manager's own generatedComponent() supplies the object that onAttach casts to
      // DraftErrorDialogInjector.
      return generatedComponent.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null comes back only when the superclass has no context and the get-context fix is not
      // disabled. In every other case the wrapper is returned, built now if it is still missing.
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
      // The flag is set before the injection call, so injection is not attempted again even if
      // that call throws.
      if (!injected) {
         injected = true;
         ((DraftErrorDialogInjector) generatedComponent()).injectDraftErrorDialog((DraftErrorDialogFragment) this);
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
      // Compares the stored wrapper's activity with the activity now attaching. A null wrapper, as
      // on the first attach, passes without any comparison.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((DraftErrorDialogInjector) generatedComponent()).injectDraftErrorDialog((DraftErrorDialogFragment) this);
      }
   }
}
