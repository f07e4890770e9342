/*
 * Base for the reset-draft-or-keep-tickets dialog. Either onAttach builds componentContext once as
 * a new Ht.h_2 and reads disableGetContext from Dt.a_2.a. On the first attach only, it casts e()
 * to ResetDraftOrKeepInjector and injects this. e() lazily creates one Ht.e_2 under componentLock,
 * while getContext, onGetLayoutInflater and the default factory route through Ht.h_2 and Gt.a_2.b.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftOrKeepTicketsDialogFragment;

public abstract class BaseResetDraftOrKeepTicketsDialogFragment extends ContactSupportDialog implements Kt.b_2 {
   public Ht.h_2 componentContext;
   public boolean disableGetContext;
   public volatile Ht.e_2 generatedComponent;
   public final Object componentLock;
   public boolean injected;

   public BaseResetDraftOrKeepTicketsDialogFragment() {
      // These two assignments are independent, so their order here does not matter.
      injected = false;
      componentLock = new Object();
   }

   // Lazily creates the component manager under the lock.
   @Override
   public final Object e() {
      if (generatedComponent == null) {
         synchronized(componentLock) {
            if (generatedComponent == null) {
               // Reached only by a thread that still finds the field null while holding the lock.
               this.generatedComponent = new Ht.e_2(this);
            }
         }
      }
      return generatedComponent.e();
   }

   @Override
   public final Context getContext() {
      // A null superclass context yields null only while disableGetContext is false.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext(){
      
      if (componentContext == null) {
         Context ctx = super.getContext();
         componentContext = new Ht.h_2(ctx, this);
         disableGetContext = Dt.a_2.a(super.getContext());
      }
   }
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      // injected is set before the call and never reset, so injection happens at most once.
      if (!injected) {
         injected = true;
         ((ResetDraftOrKeepInjector) e()).injectResetDraftOrKeepTickets((ResetDraftOrKeepTicketsDialogFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inf = super.onGetLayoutInflater(bundle);
      return inf.cloneInContext(new Ht.h_2(inf, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Ht.h_2 contextWrapper = this.componentContext;
      // Passes when componentContext is null, as on the first attach, or when Ht.e_2.b of it
      // returns the activity now attaching.
      Kt.c_2.b(contextWrapper == null || Ht.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((ResetDraftOrKeepInjector) e()).injectResetDraftOrKeepTickets((ResetDraftOrKeepTicketsDialogFragment) this);
      }
   }
}
