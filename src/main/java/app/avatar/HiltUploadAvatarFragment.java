/*
 * Base fragment that adds Hilt injection to the image-picker fragment behind the avatar upload
 * screen. Its context is replaced by a component wrapper built once in initContext, and its layout
 * inflater is cloned around such a wrapper, so callers of getContext and inflated views see the
 * wrapped context. Both onAttach overloads build the wrapper and then inject once through the
 * generated component cast to FragmentInjector, guarded by the injected flag. The component
 * manager behind generatedComponent is created lazily with double-checked locking on
 * componentLock.
 */
package app.avatar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import avatar.picker.ImagePickerFragment;

public abstract class HiltUploadAvatarFragment extends ImagePickerFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean contextChecked;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltUploadAvatarFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix is not disabled.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is built once; later calls, including from a second onAttach, reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag keeps injection to one call even though onAttach can run more than once.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((UploadAvatarFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component wrapper so views inflated for this fragment get the
        // Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltUploadAvatarFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was built for.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            z = false;
        }
        if (z) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((UploadAvatarFragment) this);
            return;
        }
    }
}
