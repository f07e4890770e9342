package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * A concrete subclass must be a DorsaVelHelpDialog, or the casts in onAttach fail.
 */
public abstract class BaseInjectedFragment extends ContactSupportDialog implements Kt.b_2 {
    public Ht.h_2 componentContext;
    public boolean disableGetContext;
    public volatile Ht.e_2 generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public BaseInjectedFragment() {
        componentLock = new Object();
        injected = false;
    }

    // Lazily creates the component manager under the lock.
    @Override
    public final Object e() {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                // The double check under the lock keeps creation to one instance across threads.
                // volatile publishes it.
                if (generatedComponent == null) {
                    this.generatedComponent = new Ht.e_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless disableGetContext is set. Otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept across later attaches.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new Ht.h_2(context, this);
            disableGetContext = Dt.a_2.a(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        // super.onAttach has to run before initializeComponentContext reads super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        // The flag prevents a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((DorsaVelHelpDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater  = super.onGetLayoutInflater(bundle);
        Ht.h_2 contextWrapper = new Ht.h_2(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 contextWrapper = this.componentContext;
        // First attach passes here because no wrapper exists yet.
        Kt.c_2.b(contextWrapper == null || Ht.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((DorsaVelHelpDialog) this);
        }
    }
}
