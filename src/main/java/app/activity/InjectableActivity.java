/*
 * Base activity that connects itself to Hilt. It creates its ActivityComponentManager lazily and
 * exposes the generated component through GeneratedComponentManager. Its constructor registers an
 * ActivityInjector, which reads and sets the shared injected flag so injection runs once. When the
 * application is itself a GeneratedComponentManager, onCreate fetches the manager's
 * SavedStateHandleHolder, and onDestroy clears that same holder.
 */
package app.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableActivity extends ThemedActivity implements GeneratedComponentManager {

	/**
	 * Stays null unless onCreate found a GeneratedComponentManager application, which is why
	 * onDestroy checks it.
	 */
	public SavedStateHandleHolder creationExtrasHolder;
	/**
	 * Volatile, so a thread that reads a non-null value outside the lock in componentManager()
	 * sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Read and set only by ActivityInjector; once true, later context callbacks skip injection.
	 */
	public boolean injected = false;

	public InjectableActivity() {
		super();

		// Registered in the constructor so the listener is in place before any context-available
		// callback is dispatched.
		final ActivityInjector injector = new ActivityInjector(this);
		addOnContextAvailableListener(injector);
	}

	public final ActivityComponentManager componentManager() {
		// The outer check avoids locking once the manager exists. The inner check under
		// componentLock stops two racing threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) componentManager = new ActivityComponentManager(this);
			}
		}

		return componentManager;
	}

	@Override public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's activity factory wraps the superclass factory, passing it in as the delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hold on to a reference so that we can clear the extras at the end of the lifecycle
		if (getApplication() instanceof GeneratedComponentManager) {
			// componentManager() may create the manager here if injection has not already done so.
			final ActivityComponentManager manager = componentManager();
			creationExtrasHolder = manager.getSavedStateHandleHolder();

			// Extras are stored only when the application implements GeneratedComponentManager and the holder's a()
			// returns true.
			if (creationExtrasHolder.isInvalid()) {
				// Extras are written only when the holder reports itself invalid. Otherwise the
				// holder keeps what it already has.
				creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override public final void onDestroy() {
		super.onDestroy();

		// Only a holder that onCreate obtained is cleared; for other applications the field is
		// still null.
		if (creationExtrasHolder != null) {
			creationExtrasHolder.clear();
		}
	}
}
