package app.upload2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotExampleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds its component lazily and injects once per instance; the subclass must be
 * TransferOnlyScreenshotExampleFragment, or the casts in onAttach throw.
 */
public abstract class HiltExampleFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public HiltExampleFragment() {
    }

    public HiltExampleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the cached instance visible to other
        // threads once assigned.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    public final void initContextIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only once, together with the first context wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the base context is absent, unless the fix flag set disableGetContextFix;
        // otherwise returns the context wrapper, not the host's context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        // The flag keeps this to the first attach even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection method for this fragment.
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) generatedComponent();
            TransferOnlyScreenshotExampleFragment fragment = (TransferOnlyScreenshotExampleFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // The check passes on first attach, when no context wrapper exists yet, or when its base is this
        // same activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no injection method for this fragment.
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) generatedComponent();
            TransferOnlyScreenshotExampleFragment fragment = (TransferOnlyScreenshotExampleFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a new context wrapper built on this inflater instead of the host's context.
        return layoutInflaterCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }
}
