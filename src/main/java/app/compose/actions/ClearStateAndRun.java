/*
 * Runs one of two behaviours, picked by caseIndex, and the type of action must match the case.
 * Case 0 sets the state to false and runs the action. Any other index nulls the state and calls
 * SellDraftViewModel.showAlerts on the view model.
 */
package app.compose.actions;

import L0.n0_2;

import app.ui.actions2.SellDraftViewModel;

public final class ClearStateAndRun implements lv.a_2 {

	public final int caseIndex;

	public final Object action;
	public final n0_2 state;

	public ClearStateAndRun(final Object action, final n0_2 state, final int caseIndex) {
		this.caseIndex = caseIndex;

		this.action = action;
		this.state = state;
	}

	@Override public final Object invoke() {
		final Wu.D_2 value;

		switch (caseIndex) {
			case 0: value = invoke0(); break;
			// Every non-zero index, for example 1 or 7, takes this branch.
			default: value = invoke1(); break;
		}

		return value;
	}

	private Wu.D_2 invoke0() {
		final lv.a_2 runnable = (lv.a_2)action;
		// The state is written before the action runs, so the action sees the cleared value.
		state.setValue(Boolean.FALSE);
		runnable.invoke();

		return Wu.D_2.a;
	}

	private Wu.D_2 invoke1() {
		final SellDraftViewModel viewModel = (SellDraftViewModel)action;
		state.setValue(null);
		// Nulls and 3 are forwarded as given to the static showAlerts overload.
		SellDraftViewModel.showAlerts(viewModel, null, null, 3);

		return Wu.D_2.a;
	}
}
