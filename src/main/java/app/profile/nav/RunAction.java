package app.profile.nav;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunAction implements Function0 {

	public final Function0 action;

	public RunAction(final Function0 action) {
		this.action = action;
	}

	@Override public final Object invoke() {
		// Delegates directly. An exception from action propagates to the caller.
		action.invoke();

		return Unit.INSTANCE;
	}
}
