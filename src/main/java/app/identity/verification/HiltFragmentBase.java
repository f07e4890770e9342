/*
 * Base fragment that wires Hilt injection into the identity verification fragment. A
 * FragmentComponentManager is built lazily and supplies the component, while inject() wraps the
 * fragment's context once so that getContext and layout inflation both go through that
 * ContextWrapper. Both onAttach overloads wrap the context first and then run member injection
 * once through StripeFragmentInjector. That step casts this to StripeIdentityVerifyFragment, so
 * the runtime instance must be that class.
 */
package app.identity.verification;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification.StripeIdentityVerifyFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt fragment base.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

	public volatile FragmentComponentManager generatedComponent;
	public ContextWrapper componentManager;
	public final Object componentLock = new Object();
	/**
	 * True when the getContext fix is disabled; getContext then returns the wrapper even while the
	 * base context is null.
	 */
	public boolean injected;
	/**
	 * Guards member injection so it runs on the first attach only, across both onAttach overloads.
	 */
	public boolean injectedFlag = false;

	/**
	 * Creates Hilt fragment base
	 */
	public HiltFragmentBase() {
	}

	public HiltFragmentBase(int layoutId) {
		super(layoutId);
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile read skips the lock once the manager exists, and
		// the second check under componentLock stops two threads from each building a manager.
		if (this.generatedComponent == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				if (this.generatedComponent == null) {
					this.generatedComponent = new FragmentComponentManager(this);
				}
			}
		}

		return this.generatedComponent.generatedComponent();
	}

	public final void inject() {
		if (this.componentManager == null) {
			// The wrapper is created once and then reused by every later getContext and inject
			// call.
			this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
			this.injected = fixDisabled;
		}

	}

	@Override
	public final Context getContext() {
		boolean hasContext;
		if (super.getContext() != null) {
			hasContext = true;
		} else {
			hasContext = this.injected;
		}

		// Returns null while the fragment has no context, unless an earlier inject recorded the
		// fix as disabled.
		if (!hasContext) {
			return null;
		} else {
			this.inject();
			return this.componentManager;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Returns a clone of the inflater bound to a new ContextWrapper.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentManager;
		boolean sameActivity;
		// A wrapper left from an earlier attach must resolve to this same activity; a fragment
		// re-attached to a different one fails the state check below.
		if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
			sameActivity = false;
		} else {
			sameActivity = true;
		}

		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.inject();
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			((StripeFragmentInjector) this.generatedComponent()).injectFragment((StripeIdentityVerifyFragment) this);
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.inject();
		if (!this.injectedFlag) {
			this.injectedFlag = true;
			((StripeFragmentInjector) this.generatedComponent()).injectFragment((StripeIdentityVerifyFragment) this);
		}

	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that Hilt can supply this fragment's view models.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
