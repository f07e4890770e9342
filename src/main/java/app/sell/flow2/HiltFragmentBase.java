/*
 * Gives a fragment a lazily built FragmentComponentManager and a FragmentContextWrapper that
 * replaces its context and layout inflater. Both onAttach overloads create the wrapper once and,
 * guarded by the injected flag, run the injection block a single time whichever overload fires
 * first. The Activity overload also checks that any wrapper already made belongs to the same
 * activity. getContext returns the wrapper whenever a base context exists or the flag allows it.
 */
package app.sell.flow2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import Dt.FragmentGetContextFix;
import Gt.DefaultViewModelFactories;
import Ht.FragmentComponentManager;
import Ht.FragmentContextWrapper;
import Kt.GeneratedComponentManager;
import Kt.Preconditions;

import com.dallaza.android.feature.sell.flow.upload.late_release.TalriTroForwardFragment;

/**
 * Base for TalriTroForwardFragment. onAttach casts this to that class, so any other subclass
 * fails with ClassCastException on first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Read once from the base context when the wrapper is made; when true, getContext builds and
    * returns the wrapper even with no base context.
    */
   public boolean disableGetContext;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManagerHolder;
   /**
    * Made once by initializeComponentManager and never replaced, so later attaches keep the first
    * context.
    */
   public FragmentContextWrapper componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the injection block runs, so a second onAttach call skips it.
    */
   public boolean injected = false;

   public HiltFragmentBase() {
   }

   public HiltFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
      if (this.componentManagerHolder == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerHolder.generatedComponent();
   }

   public final void initializeComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new FragmentContextWrapper(context, this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and the flag false, null is returned and no wrapper is created.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initializeComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         // The injector declares no members, so only its presence is checked.
         DorsaVelRouter router = (DorsaVelRouter) this.generatedComponent();
         TalriTroForwardFragment fragment = (TalriTroForwardFragment) this;
         router.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with a wrapper around the inflater gives inflated views that wrapper as their
      // context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.componentManager;
      boolean sameActivity;
      // A missing wrapper counts as the same activity, so the first attach always passes the
      // check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentManager();
      if (!this.injected) {
         this.injected = true;
         // The injector declares no members, so only its presence is checked.
         DorsaVelRouter router = (DorsaVelRouter) this.generatedComponent();
         TalriTroForwardFragment fragment = (TalriTroForwardFragment) this;
         router.getClass();
      }
   }
}
