package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * A concrete subclass must be a BuyingSellingBlockedDialog, or the casts in onAttach fail.
 */
public abstract class BaseDialogFragment extends ContactSupportDialog implements Kt.b_2 {
   public Ht.h_2 componentContext;
   public boolean disableGetContext;
   public volatile Ht.e_2 generatedComponent;
   public final Object componentLock;
   public boolean injected;

   public BaseDialogFragment() {
      componentLock = new Object();
      injected = false;
   }

   // Lazily creates the component manager under the lock.
   @Override
   public final Object e() {
      if (generatedComponent == null) {
         synchronized(componentLock) {
            // The second null check under the lock means concurrent first calls create one
            // instance. The volatile field makes it visible.
            if (generatedComponent == null) {
               this.generatedComponent = new Ht.e_2(this);
            }
         }
      }
      return generatedComponent.e();
   }

   @Override
   public final Context getContext() {
      // Returns null while detached unless disableGetContext is set. Otherwise it returns the
      // wrapper context.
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

   public final void initializeComponentContext() {
      // Built only once; a later attach reuses the first wrapper.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = new Ht.h_2(context, this);
         disableGetContext = Dt.a_2.a(super.getContext());
      }
   }
   @Override
   public final void onAttach(Context context) {
      // The superclass attach must come first, because the wrapper reads super.getContext().
      super.onAttach(context);
      initializeComponentContext();
      // Injection runs once even when both onAttach overloads are called.
      if (!injected) {
         injected = true;
         ((DialogInjector) e()).injectDialog((BuyingSellingBlockedDialog) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated by this fragment get the wrapper as their context.
      return layoutInflater.cloneInContext(new Ht.h_2(layoutInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Ht.h_2 contextWrapper = this.componentContext;
      Kt.c_2.b(contextWrapper == null || Ht.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      if (!injected) {
         injected = true;
         ((DialogInjector) e()).injectDialog((BuyingSellingBlockedDialog) this);
      }
   }
}
