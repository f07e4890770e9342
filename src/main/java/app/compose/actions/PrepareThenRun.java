/*
 * Calls reset on the view model and then runs the action. This order lets the action act on the
 * state the reset leaves.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrepareThenRun implements Function0 {

	public final NearbyLocationRequestViewModel prepared;
	public final Function0 action;

	public PrepareThenRun(final NearbyLocationRequestViewModel prepared, final Function0 action) {
		this.prepared = prepared;
		this.action = action;
	}

	@Override public final Object invoke() {
		prepared.reset();
		action.invoke();

		return Unit.INSTANCE;
	}
}
