package app.feature.upload;

import Ht.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment;

/**
 * Wraps the fragment's Context and LayoutInflater in h_2 and injects fields once, on whichever
 * onAttach overload runs first.
 */
public abstract class HiltFileUploadVariantFragment extends Fragment implements Kt.b_2 {
   public h_2 componentManager;
   public boolean contextSet;
   public volatile Ht.e_2 component;
   public final Object lock = new Object();
   public boolean injected = false;

   public HiltFileUploadVariantFragment() {}

   public HiltFileUploadVariantFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object e() {
      // Double-checked locking on the volatile field keeps a single Ht.e_2 per fragment.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.component == null) {
               this.component = new Ht.e_2(this);
            }
         }
      }
      return this.component.e();
   }

   public final void ensureContextWrapper() {
      // The wrapper is built once around the first attached context. Later calls keep it.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new h_2(context, this);
         context = super.getContext();
         boolean hasContext = Dt.a_2.a(context);
         this.contextSet = hasContext;
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only while no host context exists and contextSet is false. Otherwise it
      // returns the wrapper, not the raw context.
      if (super.getContext() == null && !this.contextSet) {
         return null;
      }

      this.ensureContextWrapper();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // The default factory is passed through Gt.a_2.b before it is returned.
      return Gt.a_2.b(this, factory);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper must exist before injection, since injected code may ask for getContext().
      this.ensureContextWrapper();
      // Both onAttach overloads can run. The flag makes injection happen only once.
      if (!this.injected) {
         this.injected = true;
         ((FileUploadVariantComponent)this.e()).injectFileUploadVariantFragment((FileUploadVariantFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the h_2 wrapper as their context, not the raw one.
      h_2 wrapper = new h_2(inflater, this);
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      h_2 wrapper = this.componentManager;
      // Attaching again with a different activity fails with the given message, so this fragment
      // must not be retained across activities.
      Kt.c_2.b(wrapper == null || Ht.e_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FileUploadVariantComponent)this.e()).injectFileUploadVariantFragment((FileUploadVariantFragment)this);
      }
   }
}
