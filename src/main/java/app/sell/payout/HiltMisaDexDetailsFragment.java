package app.sell.payout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment;

/**
 * Subclasses must be MisaDexDetailsFragment, because both onAttach overloads cast this to that
 * type for injection.
 */
public abstract class HiltMisaDexDetailsFragment extends Fragment implements Kt.b_2 {
    public Ht.h_2 componentContextWrapper;
    public boolean contextInjected;
    public volatile Ht.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMisaDexDetailsFragment() {}

    @Override
    public final Object e() {
        // componentManager is volatile and checked again under componentLock, so racing first
        // calls still build a single Ht.e_2.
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
        // Created only once. A later change of base context does not replace the wrapper.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = new Ht.h_2(context, this);
            contextInjected = Dt.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null while there is no base context and contextInjected is false. Otherwise it
        // hands out the wrapper instead of the base context.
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
        // Both onAttach overloads lead here, and the injected flag makes injection happen only the
        // first time.
        if (!injected) {
            injected = true;
            ((MisaDexDetailsFragmentInjector) e())
                    .injectFragment((MisaDexDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone whose context wraps the original inflater together with
        // this fragment.
        return inflater.cloneInContext(new Ht.h_2(inflater, this));
    }

    public HiltMisaDexDetailsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 componentContextWrapper = this.componentContextWrapper;
        // Holds when the wrapper is still null, or when Ht.e_2.b of it equals the activity now
        // attaching.
        Kt.c_2.b(componentContextWrapper == null || Ht.e_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MisaDexDetailsFragmentInjector) e())
                    .injectFragment((MisaDexDetailsFragment) this);
        }
    }
}
