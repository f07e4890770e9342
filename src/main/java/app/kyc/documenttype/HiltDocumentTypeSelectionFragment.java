/*
 * Base fragment that wraps its context for the dependency component and injects itself on attach.
 * ensureComponentManager builds the wrapped context once, and getContext and onGetLayoutInflater
 * hand that wrapper out. Either onAttach overload performs a one-time injection by casting
 * generatedComponent(), built lazily under componentLock, to DocumentTypeSelectionInjector. The
 * injected flag keeps the two overloads from injecting twice.
 */
package app.kyc.documenttype;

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

import com.dallaza.android.feature.userdetails.verification.kyc.identity_document.DocumentTypeSelectionFragment;

public abstract class HiltDocumentTypeSelectionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set together with the context wrapper from FragmentGetContextFix; when true, getContext
     * keeps returning the wrapper after the fragment's own context is gone.
     */
    public boolean injectedFlag;
    public boolean injected;
    public ContextWrapper componentManager;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager2;

    public HiltDocumentTypeSelectionFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltDocumentTypeSelectionFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // created.
        if(this.componentManager2 == null) {
            synchronized(this.componentLock) {
                if(this.componentManager2 == null) {
                    this.componentManager2 = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager2.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Built once from the context the fragment has at that moment; later calls keep the first
        // wrapper.
        if(this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), ((Fragment)this));
            this.injectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // With no base context, null is returned unless injectedFlag is set. Because the flag is
        // only set when the wrapper is created, that case returns the earlier wrapper.
        if(super.getContext() == null && !this.injectedFlag) {
            context = null;
        } else {
            this.ensureComponentManager();
            context = this.componentManager;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if(this.injected == false) {
            // The flag is set before injecting. The cast to DocumentTypeSelectionFragment throws
            // ClassCastException for any other subclass.
            this.injected = true;
            ((DocumentTypeSelectionInjector)this.generatedComponent()).inject(((DocumentTypeSelectionFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped by FragmentComponentManager rather than the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, ((Fragment)this)));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ContextWrapper wrapp = this.componentManager;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; a different activity makes checkState fail with the retention message.
        if(wrapp == null || FragmentComponentManager.findActivity(wrapp) == activity) {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(this.injected == false) {
            this.injected = true;
            ((DocumentTypeSelectionInjector)this.generatedComponent()).inject(((DocumentTypeSelectionFragment)this));
        }
    }
}
