package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.ui.actions2.SellDraftViewModel;

public final class ClearStateAndRun implements Function0 {

	public final int caseIndex;

	public final Object action;
	public final MutableState state;

	public ClearStateAndRun(final Object action, final MutableState state, final int caseIndex) {
		this.caseIndex = caseIndex;

		this.action = action;
		this.state = state;
	}

	@Override public final Object invoke() {
		final Unit value;

		switch (caseIndex) {
			// Case 0 expects an Function0 in action. Any other index expects a SellDraftViewModel.
			case 0: value = invoke0(); break;
			default: value = invoke1(); break;
		}

		return value;
	}

	private Unit invoke0() {
		final Function0 runnable = (Function0)action;
		// The state is cleared before the action runs, so a throwing action still leaves it false.
		state.setValue(Boolean.FALSE);
		runnable.invoke();

		return Unit.INSTANCE;
	}

	private Unit invoke1() {
		final SellDraftViewModel viewModel = (SellDraftViewModel)action;
		state.setValue(null);
		SellDraftViewModel.showAlerts(viewModel, null, null, 3);

		return Unit.INSTANCE;
	}
}
