package app.compose.actions;

import kotlin.Unit;

public final class PrepareThenRun implements lv.a_2 {

	public final NearbyLocationRequestViewModel prepared;
	public final lv.a_2 action;

	public PrepareThenRun(final NearbyLocationRequestViewModel prepared, final lv.a_2 action) {
		this.prepared = prepared;
		this.action = action;
	}

	@Override public final Object invoke() {
		// reset() runs first. If it throws, the action is never invoked.
		prepared.reset();
		action.invoke();

		return Unit.INSTANCE;
	}
}
