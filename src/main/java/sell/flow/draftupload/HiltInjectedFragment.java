/*
 * Base fragment that wires Hilt dependency injection into a fragment. It lazily builds a component
 * manager, wraps the fragment's context so lookups go through the component, and injects the
 * concrete TicketUploadExistingDraftFragment once, on first attach. Both onAttach overloads share
 * the injectionDone flag, so whichever runs first performs injection and the other skips it. The
 * layout inflater and the default ViewModel factory are also routed through Hilt-aware wrappers.
 */
package sell.flow.draftupload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import callbacks.DorsaVelBaseFragment;

import com.dallaza.android.feature.sell.flow.upload_existing_draft.TicketUploadExistingDraftFragment;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import contexts.ContextUtils;
import factories.DefaultViewModelFactories;
import injection.GeneratedComponentManager;
import injection.Preconditions;

public abstract class HiltInjectedFragment extends DorsaVelBaseFragment implements GeneratedComponentManager {

    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean contextRetrieved;
    /**
     * Declared volatile so that a manager published by one thread is seen fully built by other
     * threads in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injectionDone = false;

    public HiltInjectedFragment(int res) {
        super(res);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no host context and contextRetrieved is false.
        // Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextRetrieved) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // contextRetrieved takes the result of ContextUtils.isGetContextFixDisabled for the
            // host context. When that result is true, getContext keeps returning the wrapper even
            // after the host context becomes null.
            contextRetrieved = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injectionDone) {
            // Injection requires this instance to be a TicketUploadExistingDraftFragment and the
            // component to implement UploadFragmentInjector; otherwise the casts throw.
            injectionDone = true;
            ((UploadFragmentInjector) generatedComponent()).injectTicketUploadFragment((TicketUploadExistingDraftFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context currentContext = componentContext;
        boolean sameActivity = false;
        if (currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity) {
            sameActivity = true;
        }
        // A fragment reattached to a different activity fails this check, because the existing
        // wrapper would still point at the old activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((UploadFragmentInjector) generatedComponent()).injectTicketUploadFragment((TicketUploadExistingDraftFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
