/*
 * Base bottom-sheet dialog fragment that injects itself when attached. It lazily creates an Ht.e_2
 * under a lock, casts that object's e result to FragmentInjector, and injects itself once. The
 * context it exposes and its layout inflater both use h_2 objects built from the fragment. The
 * view-model factory goes through Gt.a_2.b. Subclasses must be EventDialogFragment instances,
 * because injection casts this to that type.
 */
package app.dialog2;

import Ht.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements Kt.b_2 {
	public volatile Ht.e_2 componentManager;
	public final Object componentLock = new Object();
	public boolean disableGetContextFix;
	public boolean injected = false;
	public h_2 componentContext;

	@Override
	public final Object e() {
		// Double-checked creation: the volatile field and componentLock make sure only one Ht.e_2
		// is created even when several threads call e together.
		if (this.componentManager == null) {
			final Object componentLock = this.componentLock;
			synchronized (componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new Ht.e_2(this);
				}
			}
		}

		return this.componentManager.e();
	}

	@Override
	public final Context getContext() {
		// Returns null only when no base context is attached and disableGetContextFix is false;
		// otherwise it makes sure componentContext exists and returns it.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		} else {
			this.initializeComponentContext();
			return this.componentContext;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// componentContext and disableGetContextFix are both set once, from the first base context
		// seen.
		if (this.componentContext == null) {
			this.componentContext = new h_2(super.getContext(), this);
			this.disableGetContextFix = Dt.a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		// The injected flag limits injection to one run, although both onAttach overloads can
		// reach this point.
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) this.e()).injectFragment((EventDialogFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Each call clones the inflater with a new h_2 built from that inflater and this fragment.
		return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final h_2 componentContext = this.componentContext;
		// Requires componentContext to be null, or Ht.e_2.b of it to equal the activity being
		// attached; otherwise Kt.c_2.b receives false with the multiple-attach message.
		Kt.c_2.b(
			componentContext == null || Ht.e_2.b((Context) componentContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			((FragmentInjector) this.e()).injectFragment((EventDialogFragment) this);
		}
	}
}
