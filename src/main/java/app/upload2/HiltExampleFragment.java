package app.upload2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotExampleFragment;

/**
 * Builds its component lazily and injects once per instance; the subclass must be
 * TransferOnlyScreenshotExampleFragment, or the casts in onAttach throw.
 */
public abstract class HiltExampleFragment extends Fragment implements Kt.b_2 {
    public Ht.h_2 componentManager;
    public volatile Ht.e_2 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public HiltExampleFragment() {
    }

    public HiltExampleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object e() {
        // Double-checked locking; the volatile field makes the cached instance visible to other
        // threads once assigned.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new Ht.e_2(this);
                }
            }
        }
        return this.componentManagerCache.e();
    }

    public final void initContextIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = new Ht.h_2(super.getContext(), this);
            // The flag is read only once, together with the first Ht.h_2.
            this.disableGetContextFix = Dt.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the base context is absent, unless Dt.a_2.a set disableGetContextFix;
        // otherwise returns the Ht.h_2, not the host's context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        // The flag keeps this to the first attach even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection method for this fragment.
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) e();
            TransferOnlyScreenshotExampleFragment fragment = (TransferOnlyScreenshotExampleFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Ht.h_2 fragmentContextWrapper = this.componentManager;
        // The check passes on first attach, when no Ht.h_2 exists yet, or when its base is this
        // same activity.
        Kt.c_2.b(fragmentContextWrapper == null || Ht.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection method for this fragment.
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) e();
            TransferOnlyScreenshotExampleFragment fragment = (TransferOnlyScreenshotExampleFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a new Ht.h_2 built on this inflater instead of the host's context.
        return layoutInflaterCloneInContext.cloneInContext(new Ht.h_2(layoutInflaterCloneInContext, this));
    }
}
