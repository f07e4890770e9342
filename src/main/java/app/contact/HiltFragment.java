package app.contact;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.closedloop.ClosedLoopDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.Unit;

/**
 * Dialog fragment that wraps its context and injects itself on first attach. The injection casts
 * this to EmailSupportFragment, so other subclasses fail on attach.
 */
public abstract class HiltFragment extends ClosedLoopDialogFragment implements GeneratedComponentManager {

    public ContextWrapper containerWrapper;

    public boolean needsWrapping;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltFragment(Function0<Unit> onDismiss) {
        super(onDismiss);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field builds the component manager once, even
        // with concurrent callers. Later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, super.getContext() is null, so this returns null unless wrapping was
        // already flagged as needed.
        if (super.getContext() == null && !needsWrapping) {
            return null;
        }
        ensureContextWrapper();
        return containerWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once. A later attach keeps the first wrapper and its
        // needsWrapping result.
        if (containerWrapper == null) {
            containerWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.containerWrapper;
        // A repeat attach must come from the activity the existing wrapper was built for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // super.onAttach(Context) can call onAttach(Activity), so this flag keeps injection to
        // once per instance.
        if (this.injected) {
            return;
        }
        // The flag is set before inject runs, so a re-entrant attach cannot inject twice. A failed
        // inject is not retried.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((EmailSupportFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((EmailSupportFragment) this);
    }
}
