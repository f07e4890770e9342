/*
 * Adds dependency injection to a dialog fragment. It lazily builds one e_2 component manager,
 * wraps the fragment's Context and LayoutInflater in h_2, and injects itself through
 * FragmentInjector once per instance. ensureContextWrapper creates the wrapper. getContext and
 * both onAttach overloads call it, so the wrapper exists before injection runs.
 */
package app.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.closedloop.ClosedLoopDialogFragment;

import Ht.e_2;
import Ht.h_2;
import Wu.D_2;

public abstract class HiltFragment extends ClosedLoopDialogFragment implements Kt.b_2 {

    /**
     * Created once by ensureContextWrapper and returned by getContext in place of the host
     * context.
     */
    public h_2 containerWrapper;

    public boolean needsWrapping;

    /**
     * volatile so that the double-checked lock in e() publishes a fully built manager to other
     * threads.
     */
    public volatile e_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops injection from running twice when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected = false;

    public HiltFragment(lv.a_2<D_2> onDismiss) {
        super(onDismiss);
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before attach, when the host context is null and needsWrapping is
        // false.
        if (super.getContext() == null && !needsWrapping) {
            return null;
        }
        ensureContextWrapper();
        return containerWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the host inflater onto an h_2 built from that inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (containerWrapper == null) {
            containerWrapper = new h_2(super.getContext(), this);
            // needsWrapping is computed from the host context by Dt.a_2.a only once, when the
            // wrapper is first created.
            this.needsWrapping = Dt.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 fragmentContextWrapper = this.containerWrapper;
        // Passes Kt.c_2.b whether any earlier wrapper belongs to this same Activity. On a first
        // attach there is no wrapper, so the condition holds.
        Kt.c_2.b(fragmentContextWrapper == null || e_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs once: the flag is set before the call. The e() component is cast to
        // FragmentInjector and this to EmailSupportFragment, so any other subclass throws
        // ClassCastException.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) e()).inject((EmailSupportFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) e()).inject((EmailSupportFragment) this);
    }
}
