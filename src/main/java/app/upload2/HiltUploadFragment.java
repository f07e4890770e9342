package app.upload2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment;

/**
 * Same lazy component and single injection as HiltExampleFragment; injection targets
 * TransferOnlyScreenshotUploadFragment, so any other subclass fails the cast.
 */
public abstract class HiltUploadFragment extends DorsaVelBaseFragment implements Kt.b_2 {
    public Ht.h_2 componentManager;
    public volatile Ht.e_2 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public HiltUploadFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object e() {
        // Double-checked locking on componentLock; volatile publishes the instance to other
        // threads.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new Ht.e_2(this);
                }
            }
        }
        return this.componentManagerCache.e();
    }

    public final void initContext() {
        if (this.componentManager == null) {
            this.componentManager = new Ht.h_2(super.getContext(), this);
            this.disableGetContextFix = Dt.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null while no base context exists, unless Dt.a_2.a set disableGetContextFix.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // injectFragment runs at most once per instance, whichever onAttach overload comes first.
        if (!this.injected) {
            this.injected = true;
            ((UploadFragmentInjector) e()).injectFragment((TransferOnlyScreenshotUploadFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 fragmentContextWrapper = this.componentManager;
        // Passes on first attach, or when the existing Ht.h_2's base is this same activity.
        Kt.c_2.b(fragmentContextWrapper == null || Ht.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((UploadFragmentInjector) e()).injectFragment((TransferOnlyScreenshotUploadFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterCloneInContext.cloneInContext(new Ht.h_2(layoutInflaterCloneInContext, this));
    }
}
