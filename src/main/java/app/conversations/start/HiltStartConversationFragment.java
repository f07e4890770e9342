package app.conversations.start;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.conversations.ui.start.StartConversationFragment;

/**
 * A fragment base that builds its component lazily and wraps its context and layout inflater in
 * FragmentContextWrapper.
 */
public abstract class HiltStartConversationFragment extends Fragment implements GeneratedComponentManager
{
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    
    public HiltStartConversationFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock; the volatile field keeps a published holder
        // visible across threads.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }
    
    /**
     * Builds the wrapper only once. contextInitialized holds the FragmentGetContextFix.isFragmentGetContextFixDisabled result for the context
     * seen on that first call.
     */
    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // A wrapper is returned while the fragment has a base context, or once contextInitialized
        // was set; otherwise the result is null.
        if (super.getContext() != null || this.contextInitialized) {
            this.injectContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.injectContextWrapper();
        // The flag is set before the component lookup, so a repeated onAttach skips it.
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked; no members are injected.
            final FragmentInjectorStartConversationFragment injector = (FragmentInjectorStartConversationFragment)this.generatedComponent();
            final StartConversationFragment fragment = (StartConversationFragment)this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every call clones the inflater with a new FragmentContextWrapper around it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    /**
     * componentLock is final, so this constructor must set it just as the no-arg constructor does.
     */
    public HiltStartConversationFragment(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing wrapper's base from
        // FragmentComponentManager.findActivity is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked; no members are injected.
            final FragmentInjectorStartConversationFragment injector = (FragmentInjectorStartConversationFragment)this.generatedComponent();
            final StartConversationFragment fragment = (StartConversationFragment)this;
            injector.getClass();
        }
    }
}
