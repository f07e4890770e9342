/*
 * Base fragment that wires a Hilt FragmentComponentManager into ConversationsFragment. The
 * component manager is created lazily on first use. The context wrapper is built on the first
 * attach or on the first getContext call that needs it. Either onAttach overload runs the one-time
 * component check guarded by injectedFlag, and getContext and onGetLayoutInflater hand out
 * contexts wrapped by FragmentComponentManager.
 */
package app.conversations3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dallaza.android.feature.conversations.ui.list.ConversationsFragment;

public abstract class HiltConversationsFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean injected;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards only the creation of generatedComponent; reads after creation skip the lock because
     * the field is volatile.
     */
    public final Object lock = new Object();
    public boolean injectedFlag = false;

    public HiltConversationsFragment() {
    }

    public HiltConversationsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids locking once the manager is set, and the inner
        // test stops two threads that both saw null from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initializeComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The field injected holds whether FragmentGetContextFix is disabled for this context,
            // read once together with the wrapper.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and injected is false; otherwise
        // the wrapper is returned, created on first need.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Fails with the message when a wrapper already exists and belongs to a different
        // activity, as happens when one instance is attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        // The flag limits the block to a single run, even if both onAttach overloads are called.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The casts check the component and fragment types; nothing is injected here.
            Object component = generatedComponent();
            ConversationsFragment fragment = (ConversationsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            Object component = generatedComponent();
            ConversationsFragment fragment = (ConversationsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater in = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-wrapped context, so views it inflates get that
        // context instead of the plain one.
        return in.cloneInContext(FragmentComponentManager.createContextWrapper(in, this));
    }
}
