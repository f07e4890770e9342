/*
 * Base fragment that wires the conversation screen into Hilt dependency injection. The Hilt
 * component is created lazily through generatedComponent. The context returned by getContext and
 * the layout inflater are wrapped so lookups go through that component. The first onAttach call,
 * for either the Context or the Activity form, injects the fragment as a ConversationFragment, and
 * the injected flag keeps that to a single time. The default ViewModel factory is also routed
 * through Hilt's fragment factory.
 */
package app.conversation.messages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltConversationFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Read once from the base context when the wrapper is created. When true, getContext still
     * builds the wrapper even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Kept volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * The wrapped context handed out by getContext. It is created once, on first need, from the
     * base context.
     */
    public ContextWrapper componentManager;
    /**
     * Guards against binding twice, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    public HiltConversationFragment() {
    }

    public HiltConversationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // generated.GeneratedComponentManager
    public final Object generatedComponent() {
        // The check outside the lock keeps later calls lock-free. The check inside stops two
        // threads from both creating a manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs at most once per instance, because a non-null wrapper is never replaced.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment the base context is null, and by default this returns null instead of
        // wrapping it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped, not replaced, so Hilt can supply ViewModels while the
        // default still serves the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The base attach must run first so that super.getContext() is set when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ConversationFragmentCallback) generatedComponent()).bindFragment((ConversationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt-wrapped context, so views it inflates see the
        // component context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // A wrapper built earlier must belong to this same activity. Re-attaching to a different
        // activity fails this check with an IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ConversationFragmentCallback) generatedComponent()).bindFragment((ConversationFragment) this);
        }
    }
}
