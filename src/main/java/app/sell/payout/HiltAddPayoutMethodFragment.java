package app.sell.payout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment;

/**
 * Subclasses must be AddPayoutMethodFragment, because both onAttach overloads cast this to that
 * type to inject it.
 */
public abstract class HiltAddPayoutMethodFragment extends Fragment implements Kt.b_2 {
    public Ht.h_2 componentContextWrapper;
    public boolean contextInjected;
    public volatile Ht.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAddPayoutMethodFragment() {}

    @Override
    public final Object e() {
        // componentManager is volatile and is checked again under componentLock, so concurrent
        // first calls create only one Ht.e_2.
        if (componentManager == null) {
            Object lock;
            synchronized ((lock = componentLock)) {
                if (componentManager == null) {
                    componentManager = new Ht.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, and later calls keep it even if super.getContext() changes.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = new Ht.h_2(context, this);
            contextInjected = Dt.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextInjected was already set. Otherwise
        // callers get the wrapper, never the raw base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag limits injection to one run, although both onAttach overloads reach
        // this point.
        if (!injected) {
            injected = true;
            ((AddPayoutMethodFragmentInjector) e()).injectAddPayoutMethodFragment((AddPayoutMethodFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a clone whose context wraps the base inflater and this fragment.
        return inflater.cloneInContext(new Ht.h_2(inflater, this));
    }

    public HiltAddPayoutMethodFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 componentContextWrapper = this.componentContextWrapper;
        // Passes only when no wrapper exists yet, or when Ht.e_2.b of the existing wrapper is this
        // same activity.
        Kt.c_2.b(componentContextWrapper == null || Ht.e_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AddPayoutMethodFragmentInjector) e()).injectAddPayoutMethodFragment((AddPayoutMethodFragment) this);
        }
    }
}
