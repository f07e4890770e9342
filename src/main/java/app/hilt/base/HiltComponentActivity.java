/*
 * Base activity that builds its dependency component lazily and has itself injected once a context
 * becomes available. The constructor registers a ContextAvailableListener, componentManager()
 * creates the ActivityComponentManager on first use, and generatedComponent() asks that manager
 * for the component. onCreate takes a SavedStateHandleHolder from the manager and onDestroy clears
 * it.
 */
package app.hilt.base;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManager {
public volatile ActivityComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;
public SavedStateHandleHolder viewModelExtras;

	public HiltComponentActivity() {
		super();
		this.componentLock = new Object();
		this.injected = false;
		this.addOnContextAvailableListener(new ContextAvailableListener(this));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the unlocked first check skip the lock
		// once the manager is set, and the second check under componentLock keeps two threads from
		// each creating a manager.
		if(this.componentManager == null) {
			synchronized(this.componentLock) {
				if(this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.componentManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The holder is fetched only when the application is a GeneratedComponentManager;
		// otherwise viewModelExtras stays null, which onDestroy tolerates.
		if(this.getApplication() instanceof GeneratedComponentManager) {
			this.viewModelExtras = this.componentManager().getSavedStateHandleHolder();
			if(this.viewModelExtras.isInvalid()) {
				this.viewModelExtras.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder activityComponentHolder = this.viewModelExtras;
		if(activityComponentHolder != null) {
			activityComponentHolder.clear();
		}
	}
}
