/*
 * Base bottom-sheet dialog that injects a DraftBottomSheet, following the same attach and
 * injection order as the other two bottom-sheet bases but through the Ht, Kt, Gt and Dt types. e()
 * builds one Ht.e_2 lazily and returns its e(). initInjectedContext creates one Ht.h_2 around the
 * host context. Each onAttach overload casts e() to SheetInjector and injects, with injectedFlag
 * keeping this to once.
 */
package app.sell.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltBottomSheetSheetFragment
        extends BottomSheetDialogFragment
        implements Kt.b_2 {

    /**
     * Volatile for the double-checked lazy creation in e(), so other threads never see a partly
     * built instance.
     */
    public volatile Ht.e_2 generatedComponent;
    public final Object componentLock = new Object();

    public Ht.h_2 componentContext;
    /**
     * Taken from Dt.a_2.a on the host context at first wrap; when true, getContext keeps returning
     * the stored Ht.h_2.
     */
    public boolean injected;
    public boolean injectedFlag = false;

    @Override
    public final Object e() {
        if (generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Rechecked under componentLock so racing callers create only one Ht.e_2.
                if (generatedComponent == null) {
                    generatedComponent = new Ht.e_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the recorded flag is false.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjectedContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed through Gt.a_2.b, and its result is used as
        // this fragment's factory.
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initInjectedContext() {
        if (componentContext == null) {
            // Created only while componentContext is null, so every later call reuses this same
            // Ht.h_2.
            componentContext = new Ht.h_2(super.getContext(), this);
            injected = Dt.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        // The cast below requires this instance to be a DraftBottomSheet; any other subclass
        // throws ClassCastException.
        if (!injectedFlag) {
            injectedFlag = true;
            ((SheetInjector) e())
                    .inject((DraftBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new Ht.h_2 tied to this fragment before cloning it.
        return inflater.cloneInContext(
                new Ht.h_2(inflater, this)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Ht.h_2 c = componentContext;
        // The condition holds when no context is stored yet, or when Ht.e_2.b of the stored one is
        // the attaching activity; it is passed to Kt.c_2.b with the retained-fragment message.
        Kt.c_2.b(
                c == null || Ht.e_2.b(c) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        initInjectedContext();

        if (!injectedFlag) {
            injectedFlag = true;
            ((SheetInjector) e())
                    .inject((DraftBottomSheet) this);
        }
    }
}
