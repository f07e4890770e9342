package app.profile.nav;

import L0.n0_2;

/**
 * Sets loadingState to true and then errorState to false on each invoke, always in that order.
 */
public final class SetTrueFalseStates implements lv.a_2 {

	public final n0_2 loadingState;
	public final n0_2 errorState;

	public SetTrueFalseStates(final n0_2 loadingState, final n0_2 errorState) {
		this.loadingState = loadingState;
		this.errorState = errorState;
	}

	@Override public final Object invoke() {
		loadingState.setValue(Boolean.TRUE);
		errorState.setValue(Boolean.FALSE);

		return Wu.D_2.a;
	}
}
