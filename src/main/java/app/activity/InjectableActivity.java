package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableActivity extends ThemedActivity implements Kt.b_2 {

	public Ht.f_2 creationExtrasHolder;
	/**
	 * Volatile, so the unlocked null check in componentManager() sees a fully built instance.
	 */
	public volatile Ht.a_2 componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public InjectableActivity() {
		super();

		// The listener is registered in the constructor, so it is in place before the activity's
		// context becomes available.
		final ActivityInjector injector = new ActivityInjector(this);
		addOnContextAvailableListener(injector);
	}

	/**
	 * Double-checked locking means at most one instance is ever assigned, even when threads race.
	 */
	public final Ht.a_2 componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) componentManager = new Ht.a_2(this);
			}
		}

		return componentManager;
	}

	@Override public final Object e() {
		return componentManager().e();
	}

	@Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hold on to a reference so that we can clear the extras at the end of the lifecycle
		if (getApplication() instanceof Kt.b_2) {
			final Ht.a_2 manager = componentManager();
			creationExtrasHolder = manager.b();

			// Extras are stored only when the application implements Kt.b_2 and the holder's a()
			// returns true.
			if (creationExtrasHolder.a()) {
				creationExtrasHolder.a = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override public final void onDestroy() {
		super.onDestroy();

		// This is null when onCreate skipped the branch above. Clearing it drops the stored
		// extras.
		if (creationExtrasHolder != null) {
			creationExtrasHolder.a = null;
		}
	}
}
