/*
 * Base activity for the KYC screen that owns its Hilt component and ties injection and view-model
 * creation into the lifecycle. The constructor registers KycContextListener, which checks injected
 * and calls generatedComponent. That call lazily builds an ActivityComponentManager, which
 * onCreate and the view-model factory also use. onCreate keeps the saved-state holder and
 * onDestroy clears it.
 */
package app.kyc2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

    public abstract class KycHiltActivity extends UserDetailsFlowActivity implements GeneratedComponentManager {
        /**
         * Volatile so that the double-checked null test in componentManager sees a fully built
         * manager from another thread.
         */
        public volatile ActivityComponentManager componentManagerHolder;
        public final Object componentLock = new Object();
        /**
         * Written by KycContextListener and left true after the first injection.
         */
        public boolean injected = false;
        public SavedStateHandleHolder savedStateComponent;

        public KycHiltActivity() {
            addOnContextAvailableListener(new KycContextListener(this));
        }

        public final ActivityComponentManager componentManager() {
            if (this.componentManagerHolder == null) {
                synchronized (this.componentLock) {
                    if (this.componentManagerHolder == null) {
                        this.componentManagerHolder = new ActivityComponentManager(this);
                    }
                }
            }
            return this.componentManagerHolder;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The holder is fetched only when the application itself exposes a generated
            // component; otherwise savedStateComponent stays null and onDestroy skips the clear.
            if ((getApplication() instanceof GeneratedComponentManager)) {
                ActivityComponentManager acm = componentManager();
                SavedStateHandleHolder holder = acm.getSavedStateHandleHolder();
                savedStateComponent = holder;
                // An invalid holder is given this activity's default view-model creation extras.
                if (holder.isInvalid()) {
                    savedStateComponent.setExtras(getDefaultViewModelCreationExtras());
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            if (savedStateComponent != null) {
                savedStateComponent.clear();
            }
        }

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
