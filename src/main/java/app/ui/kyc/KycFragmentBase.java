/*
 * Base fragment that wires Hilt injection into the KYC overview fragment. On attach it wraps the
 * host context in a component context, checks that the fragment was not reattached to a different
 * activity, and injects itself once through the generated component cast to KycOverviewInjector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the view model factory is
 * routed through Hilt. Because onAttach casts this to KycOverviewFragment, attaching any other
 * subclass fails at that cast.
 */
package app.ui.kyc;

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

import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment;

public abstract class KycFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Wrapper around the host context, built once by initializeComponentContext; null until the
    * first attach or getContext call that reaches it.
    */
   public ContextWrapper componentContext;
   /**
    * Result of the FragmentGetContextFix check; when true, getContext keeps returning the wrapper
    * even after super.getContext() becomes null.
    */
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so when both onAttach overloads run, the fragment is injected only
    * once.
    */
   public boolean injected = false;

   public KycFragmentBase() {
   }

   public KycFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Only the first call builds the wrapper and reads the flag; later calls keep the same wrapper.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field plus the lock mean only one FragmentComponentManager is created
      // even when threads race.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null while there is no host context and the fix flag is off; otherwise returns the
      // wrapper, building it first if needed.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt wraps the default factory so view models can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // No wrapper yet counts as the same activity; an existing wrapper must resolve to the
      // activity being attached, so a retained fragment moved to a new activity fails here.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Preconditions.checkState throws IllegalStateException with this message when sameActivity
      // is false.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((KycOverviewInjector)this.generatedComponent()).injectKycOverviewFragment((KycOverviewFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Same setup and one-time injection as the Activity overload, but without the same-activity
      // check.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((KycOverviewInjector)this.generatedComponent()).injectKycOverviewFragment((KycOverviewFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Builds a new ContextWrapper around the inflater on every call, rather than reusing
      // componentContext.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
