/*
 * Base for the reset draft dialog. On the first call of either onAttach overload, it creates
 * componentContext as a new Ht.h_2 over super.getContext() and this, and sets disableGetContext
 * from Dt.a_2.a. It then casts the result of e() to ResetDraftDialogInjector and passes itself as
 * a ResetDraftDialogFragment; the injected flag stops later attaches from repeating this. e()
 * creates its Ht.e_2 once and returns that object's e().
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftDialogFragment;

public abstract class BaseResetDraftDialogFragment extends ContactSupportDialog implements Kt.b_2 {
    public Ht.h_2 componentContext;
    public boolean disableGetContext;
    /**
     * Created at most once under componentLock by e(); volatile so the unlocked null check sees a
     * value written by another thread.
     */
    public volatile Ht.e_2 generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public BaseResetDraftDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    // Lazily creates the component manager under the lock.
    @Override
    public final Object e() {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    this.generatedComponent = new Ht.e_2(this);
                }
            }
        }
        return generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // componentContext is returned unless super.getContext() is null while disableGetContext
        // is false.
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
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new Ht.h_2(context, this);
            disableGetContext = Dt.a_2.a(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResetDraftDialogInjector) e()).injectResetDraftDialog((ResetDraftDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater gets its own new Ht.h_2 on every call; componentContext is not reused here.
        return layoutInflater.cloneInContext(new Ht.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 contextWrapper = this.componentContext;
        // The condition passed to Kt.c_2.b holds when componentContext is still null, or when
        // Ht.e_2.b of it is the activity now attaching.
        Kt.c_2.b(contextWrapper == null || Ht.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ResetDraftDialogInjector) e()).injectResetDraftDialog((ResetDraftDialogFragment) this);
        }
    }
}
