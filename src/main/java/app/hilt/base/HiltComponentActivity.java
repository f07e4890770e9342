package app.hilt.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Registers its injection listener in the constructor, so the listener is in place before the
 * context becomes available.
 */
public abstract class HiltComponentActivity extends ComponentActivity implements Kt.b_2 {
public volatile Ht.a_2 componentManager;
	public final Object componentLock;
	public boolean injected;
public Ht.f_2 viewModelExtras;

	public HiltComponentActivity() {
		super();
		this.componentLock = new Object();
		this.injected = false;
		this.addOnContextAvailableListener(new ContextAvailableListener(this));
	}

	@Override
	public final Object e() {
		return this.componentManager().e();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	public final Ht.a_2 componentManager() {
		// The volatile field plus the lock create the manager only once, even if threads race.
		if(this.componentManager == null) {
			synchronized(this.componentLock) {
				if(this.componentManager == null) {
					this.componentManager = new Ht.a_2(this);
				}
			}
		}

		return this.componentManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras are set up only when the application implements the same interface as this
		// activity.
		if(this.getApplication() instanceof Kt.b_2) {
			this.viewModelExtras = this.componentManager().b();
			if(this.viewModelExtras.a()) {
				this.viewModelExtras.a = this.getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears what onCreate set. A null holder means onCreate skipped setup.
		Ht.f_2 activityComponentHolder = this.viewModelExtras;
		if(activityComponentHolder != null) {
			activityComponentHolder.a = null;
		}
	}
}
