/*
 * Calls reset on the view model first and then runs the action. The action therefore always runs
 * after the reset.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrepareAndRun implements Function0 {

	public final NearbyLocationRequestViewModel prepared;
	public final Function0 action;

	public PrepareAndRun(final NearbyLocationRequestViewModel prepared, final Function0 action) {
		this.prepared = prepared;
		this.action = action;
	}

	@Override public final Object invoke() {
		prepared.reset();
		action.invoke();

		return Unit.INSTANCE;
	}
}
