package app.sell.flow4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.p0_2;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

/**
 * Injection base for SelectEventFragment. Only that class may extend it, because injection casts
 * this to it.
 */
public abstract class SelectEventFragmentBase extends DorsaVelBaseFragment implements Kt.b_2 {
    public Ht.h_2 componentContext;
    public volatile Ht.e_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public SelectEventFragmentBase(int i) {
        super(i);
    }

    @Override
    public final p0_2.c_2 getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object e() {
        // Double-checked locking. componentManager is volatile so a thread that skips the lock
        // still sees a fully built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Ht.e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach and before injection there is no context to wrap, so null is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 fragmentContextWrapper = this.componentContext;
        // A fragment reattached to a new activity would keep a wrapper around the old one; this
        // check fails fast instead.
        Kt.c_2.b(fragmentContextWrapper == null || Ht.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads can run for one attach, and the flag keeps injection to a single
        // call.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((SelectEventInjector) e()).inject((SelectEventFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapper as their context instead of the raw host context.
        return onGetLayoutInflater.cloneInContext(new Ht.h_2(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Built once, so later attaches reuse the first wrapper and injected value.
        if (this.componentContext == null) {
            this.componentContext = new Ht.h_2(super.getContext(), this);
            this.injected = Dt.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((SelectEventInjector) e()).inject((SelectEventFragment) this);
    }
}
