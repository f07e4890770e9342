package app.compose.actions;

import kotlin.Unit;

public final class PrepareAndRun implements lv.a_2 {

	public final NearbyLocationRequestViewModel prepared;
	public final lv.a_2 action;

	public PrepareAndRun(final NearbyLocationRequestViewModel prepared, final lv.a_2 action) {
		this.prepared = prepared;
		this.action = action;
	}

	@Override public final Object invoke() {
		// Same order as PrepareThenRun: reset first, then the wrapped action.
		prepared.reset();
		action.invoke();

		return Unit.INSTANCE;
	}
}
