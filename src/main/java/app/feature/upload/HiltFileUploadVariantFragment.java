/*
 * Base fragment for FileUploadVariantFragment that lazily builds a FragmentComponentManager,
 * exposes a ContextWrapper through getContext, and routes view model creation through
 * DefaultViewModelFactories. Both onAttach overloads share ensureContextWrapper and the injected
 * flag, so the wrapper is built at most once and injection runs at most once per instance.
 * onAttach(Activity) also checks that a later attach comes from the same activity the existing
 * wrapper was built for.
 */
package app.feature.upload;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment;

/**
 * Wraps the fragment's Context and LayoutInflater in ContextWrapper and injects fields once, on whichever
 * onAttach overload runs first.
 */
public abstract class HiltFileUploadVariantFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Set once by ensureContextWrapper and never cleared here, so it keeps wrapping the first
    * attached context.
    */
   public ContextWrapper componentManager;
   /**
    * Set only after the wrapper exists; getContext uses it to decide whether to return the wrapper
    * once the base context is gone.
    */
   public boolean contextSet;
   public volatile FragmentComponentManager component;
   public final Object lock = new Object();
   public boolean injected = false;

   public HiltFileUploadVariantFragment() {}

   /**
    * Passes the layout id on to the Fragment constructor.
    */
   public HiltFileUploadVariantFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field keeps a single FragmentComponentManager per fragment.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized(lock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }
      return this.component.generatedComponent();
   }

   public final void ensureContextWrapper() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         // Built from the base context, which both onAttach overloads make available by calling
         // their super method first.
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         context = super.getContext();
         boolean hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
         this.contextSet = hasContext;
      }
   }

   @Override
   public final Context getContext() {
      // With no base context, this returns null unless contextSet is true. contextSet is only set
      // after the wrapper is built, so in that case ensureContextWrapper does nothing and the
      // existing wrapper is returned.
      if (super.getContext() == null && !this.contextSet) {
         return null;
      }

      this.ensureContextWrapper();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // The default factory is passed through DefaultViewModelFactories.getFragmentFactory before it is returned.
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FileUploadVariantComponent)this.generatedComponent()).injectFileUploadVariantFragment((FileUploadVariantFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the ContextWrapper wrapper as their context, not the raw one.
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
      // A new wrapper is made for each inflater instead of reusing componentManager.
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      // This fails only when a wrapper already exists and was built for a different activity; a
      // first attach, with no wrapper yet, always passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FileUploadVariantComponent)this.generatedComponent()).injectFileUploadVariantFragment((FileUploadVariantFragment)this);
      }
   }
}
