/*
 * Hilt-aware base for the snooze bottom sheet. It lazily builds one FragmentComponentManager,
 * wraps the host context so lookups resolve through the fragment's component, and routes view
 * models through Hilt's default factory. Both onAttach overloads first set up the wrapped context
 * through initializeComponentContext. Then, guarded by the injected flag, they fetch the component
 * once. getContext and onGetLayoutInflater hand out the wrapped context, so layouts and callers
 * see the same wrapper.
 */
package snooze;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationBottomsheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager
{
    public HiltBottomSheetFragment()
    {
        super();
    }

    public HiltBottomSheetFragment(int layoutResourceId)
    {
        super(layoutResourceId);
    }

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Created the first time it is needed and then kept. A non-null value marks the context as
     * initialized.
     */
    public ContextWrapper baseContext;

    public boolean disableGetContextFix;

    @Override
    public final Context getContext()
    {
        // With no host context the method returns null, unless the get-context fix is disabled, in
        // which case it goes on to the wrapper.
        if (super.getContext() == null && !disableGetContextFix)
        {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment resolve the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext()
    {
        if (baseContext == null)
        {
            // The fix flag is read from the host context once, at the same time as the wrapper is
            // created.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected)
        {
            injected = true;
            // No members are injected; only the component and fragment casts remain.
            SnoozeFragmentInjector injector = (SnoozeFragmentInjector) generatedComponent();
            SnoozeConversationBottomsheetFragment fragment = (SnoozeConversationBottomsheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching, so one fragment instance cannot be attached across
        // activities.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected)
        {
            injected = true;
            // No members are injected; only the component and fragment casts remain.
            SnoozeFragmentInjector injector = (SnoozeFragmentInjector) generatedComponent();
            SnoozeConversationBottomsheetFragment fragment = (SnoozeConversationBottomsheetFragment) this;
        }
    }

    public boolean injected = false;
}
