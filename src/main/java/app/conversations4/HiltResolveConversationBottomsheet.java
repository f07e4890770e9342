/*
 * Sets up Dagger Hilt for the resolve-conversation bottom sheet. It lazily builds one
 * FragmentComponentManager, and it wraps the fragment's Context and LayoutInflater so both carry
 * that component. Default ViewModel creation goes through the Hilt fragment factory. On attach it
 * calls super first, then ensureComponentContext, and then fetches the component unless the
 * injected flag is already set. A later attach to a different activity fails a precondition.
 */
package app.conversations4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationBottomsheetFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltResolveConversationBottomsheet extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureComponentContext and returned by getContext in place of the host
     * context. It is never reset, so any later attach must reach the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * True when FragmentGetContextFix is disabled for the context. In that case getContext keeps
     * returning the wrapper even after the host context has gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile read skips the lock once the
        // manager is set, and the second null check inside stops two threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached and the fix is enabled, this reports no context, like
        // a detached fragment, instead of building a wrapper from a null host.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag stops a second pass when both onAttach overloads run for one attach, since the
        // androidx Fragment calls onAttach(Activity) from onAttach(Context).
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to CloseHandler and this is cast to
        // ResolveConversationBottomsheetFragment; either cast throws ClassCastException if the
        // runtime type does not match.
        CloseHandler injector = (CloseHandler) generatedComponent();
        ResolveConversationBottomsheetFragment fragment = (ResolveConversationBottomsheetFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper so that views inflated from it
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltResolveConversationBottomsheet() {
    }

    public HiltResolveConversationBottomsheet(int i2) {
        super(i2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        boolean z2 = true;
        // Only a mismatch fails. z2 stays true when no wrapper exists yet, or when the wrapper's
        // activity is the one being attached.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z2 = false;
        }
        Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CloseHandler injector = (CloseHandler) generatedComponent();
        ResolveConversationBottomsheetFragment fragment = (ResolveConversationBottomsheetFragment) this;
        injector.getClass();
    }
}
