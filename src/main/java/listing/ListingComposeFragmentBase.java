package listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.listing.ListingComposeFragment;

public abstract class ListingComposeFragmentBase
extends Fragment
implements Kt.b_2 {
    public final Object componentLock = new Object();
    public Ht.h_2 contextWrapper;
    public boolean contextWrapperReady;
    public volatile Ht.e_2 componentManager;
    public boolean injected = false;

    public ListingComposeFragmentBase() {
    }

    public ListingComposeFragmentBase(int n) {
        super(n);
    }

    /**
     * Runs from both onAttach overloads and getContext, but builds the wrapper only once per
     * instance.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new Ht.h_2(context, this);
            this.contextWrapperReady = Dt.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // The volatile read comes first, and a second check inside the lock ensures only one
        // Ht.e_2 is created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new Ht.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final Context getContext() {
        // Returns null only when there is no base context and contextWrapperReady is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 fragmentContextWrapper = this.contextWrapper;
        // A retained fragment must not be attached to a different activity
        boolean bl = fragmentContextWrapper == null || Ht.e_2.b(fragmentContextWrapper) == activity;
        Kt.c_2.b(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Shared with the other onAttach overload, so the fragment is injected once. Any subclass
        // other than ListingComposeFragment fails the cast.
        if (!this.injected) {
            this.injected = true;
            ((ListingComposeFragmentInjector)this.e()).injectFragment((ListingComposeFragment)this);
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ListingComposeFragmentInjector)this.e()).injectFragment((ListingComposeFragment)this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call returns a fresh clone of the parent inflater, bound to a new Ht.h_2.
        return layoutInflater.cloneInContext((Context)new Ht.h_2(layoutInflater, this));
    }
}
