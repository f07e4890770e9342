package app.profile.nav;

import kotlin.Unit;

public final class NoOpActionA implements lv.a_2 {

	/**
	 * No side effects. Every call returns the same Unit.INSTANCE.
	 */
	@Override public final Object invoke() {
		return Unit.INSTANCE;
	}
}
