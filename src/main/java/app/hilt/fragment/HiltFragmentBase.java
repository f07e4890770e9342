/*
 * Gives a ClosedLoopDialogFragment subclass Hilt field injection: a lazily made
 * FragmentComponentManager supplies the component, and the first onAttach casts it to
 * HiltFragmentInjector to inject the fragment as IntercomHelpFragment. getContext and the layout
 * inflater hand out Hilt context wrappers around the host context instead of the raw one. A
 * subclass that is not IntercomHelpFragment makes the injection cast throw.
 */
package app.hilt.fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.closedloop.ClosedLoopDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase
extends ClosedLoopDialogFragment
implements GeneratedComponentManager {
    /**
     * Keeps the result of FragmentGetContextFix.isFragmentGetContextFixDisabled from when the wrapper was made. getContext consults it when the
     * base context is null.
     */
    public boolean contextCheckFlag;
    /**
     * Lazily created by generatedComponent(); volatile so the unlocked first check sees a fully
     * published instance.
     */
    public volatile FragmentComponentManager componentInjector;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentContextWrapper;
    /**
     * Shared by both onAttach overloads so injection happens at most once per instance.
     */
    public boolean injected = false;

    public HiltFragmentBase(Function0<Unit> function0) {
        super(function0);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read comes first, and a second check inside the lock ensures only one
        // FragmentComponentManager is ever created.
        if (this.componentInjector == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentInjector == null) {
                    this.componentInjector = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInjector.generatedComponent();
    }

    /**
     * Returns null while detached unless contextCheckFlag was recorded true; otherwise returns the
     * cached wrapper, creating it on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextCheckFlag) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    /**
     * Wraps the superclass factory through DefaultViewModelFactories so Hilt view models can be
     * created for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both overloads run the same wrapper-then-inject steps; whichever reaches the injected check
     * first performs the injection.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HiltFragmentInjector)this.generatedComponent()).injectFragment((IntercomHelpFragment)this);
        }
    }

    /**
     * Reads super.getContext() rather than this.getContext(), because the override calls back into
     * this method and would recurse; once set, the wrapper and flag are never replaced.
     */
    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextCheckFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The activity check runs before ensureContextWrapper, because only a wrapper left from an
     * earlier attach can reveal a different activity; on a first attach it is null and the check
     * passes.
     */
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A retained fragment must not be attached to a different activity
        boolean bl = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HiltFragmentInjector)this.generatedComponent()).injectFragment((IntercomHelpFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call returns a fresh clone of the parent inflater, bound to a new ContextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
