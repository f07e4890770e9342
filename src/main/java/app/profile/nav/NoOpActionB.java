package app.profile.nav;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpActionB implements Function0 {

	/**
	 * No side effects. Every call returns the same Unit.INSTANCE.
	 */
	@Override public final Object invoke() {
		return Unit.INSTANCE;
	}
}
