package app.dialog2;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Builds its component lazily and injects on the first attach. Subclasses must be
 * EventDialogFragment, because onAttach casts to that type.
 */
public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean disableGetContextFix;
	public boolean injected = false;
	public ContextWrapper componentContext;

	@Override
	public final Object generatedComponent() {
		// componentManager is volatile, so the unlocked first check sees a fully built manager.
		// The second check under the lock stops two threads from both creating one.
		if (this.componentManager == null) {
			final Object componentLock = this.componentLock;
			synchronized (componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With no host context, this returns null unless disableGetContextFix was set by an
		// earlier initialization.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		} else {
			this.initializeComponentContext();
			return this.componentContext;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// The wrapper is created only once. Later calls keep the first context, even after a new
		// attach.
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		// Both onAttach overloads can run, so the injected flag makes injection happen only once.
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) this.generatedComponent()).injectFragment((EventDialogFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper componentContext = this.componentContext;
		// Fails when the fragment is attached to a different activity than the one its existing
		// component context wraps.
		Preconditions.checkState(
			componentContext == null || FragmentComponentManager.findActivity((Context) componentContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) this.generatedComponent()).injectFragment((EventDialogFragment) this);
		}
	}
}
