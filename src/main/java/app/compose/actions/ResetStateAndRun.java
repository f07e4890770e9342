package app.compose.actions;

import kotlin.Unit;

import L0.n0_2;

public final class ResetStateAndRun implements lv.a_2 {

	public final lv.a_2 action;
	public final n0_2 state;

	public ResetStateAndRun(final lv.a_2 action, final n0_2 state) {
		this.action = action;
		this.state = state;
	}

	@Override public final Object invoke() {
		// The state is cleared first, so it stays false even if the action throws.
		state.setValue(Boolean.FALSE);
		action.invoke();
		return Unit.INSTANCE;
	}
}
