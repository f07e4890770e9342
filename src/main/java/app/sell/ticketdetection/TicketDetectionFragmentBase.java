/*
 * Base fragment that connects the ticket-detection confirmation fragment to generated dependency
 * injection. It lazily builds one FragmentComponentManager, wraps the host context in a
 * FragmentContextWrapper, and injects on the first attach. getContext and both onAttach overloads
 * share that wrapper, and onGetLayoutInflater wraps every inflater. Injection casts this to
 * TicketDetectionConfirmationFragment, so any other subclass would fail with ClassCastException on
 * attach.
 */
package app.sell.ticketdetection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.sell.flow.ted.TicketDetectionConfirmationFragment;

import hiltcontext.ContextUtils;
import hiltfactories.DefaultViewModelFactories;
import hiltmanagers.FragmentComponentManager;
import hiltmanagers.FragmentContextWrapper;
import hiltcomponents.GeneratedComponentManager;
import hiltcomponents.HiltPreconditions;

public abstract class TicketDetectionFragmentBase extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextCreated;

    public final Object componentLock = new Object();

    /**
     * Set at most once under componentLock; volatile so the unlocked first null check in
     * generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Shared by both onAttach overloads so injection happens once even if both run or attach
     * repeats.
     */
    public boolean injected = false;

    @Override // hiltcomponents.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public TicketDetectionFragmentBase() {
    }

    public TicketDetectionFragmentBase(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only on the first call; contextCreated stores the result of
     * ContextUtils.isHiltContext for the base context at that moment and is never reset.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextCreated = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach there is no base context and no wrapper, so null is returned;
        // once the wrapper exists, contextCreated can let it be returned even after the base
        // context becomes null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through DefaultViewModelFactories
        // with this fragment rather than the plain default.
        return DefaultViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, so getContext returns it from here on.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((TicketDetectionInjector) generatedComponent()).injectFragment((TicketDetectionConfirmationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must use the same activity the existing wrapper resolves to; a different
        // one fails the check with this message.
        HiltPreconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((TicketDetectionInjector) generatedComponent()).injectFragment((TicketDetectionConfirmationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the returned inflater in a new FragmentContextWrapper, so views inflated
        // through it get this fragment's wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
