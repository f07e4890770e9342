package app.profile.nav;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class SetTrueFalseStates implements Function0 {

	public final MutableState loadingState;
	public final MutableState errorState;

	public SetTrueFalseStates(final MutableState loadingState, final MutableState errorState) {
		this.loadingState = loadingState;
		this.errorState = errorState;
	}

	@Override public final Object invoke() {
		// Sets loading to true first, then error to false, on every call.
		loadingState.setValue(Boolean.TRUE);
		errorState.setValue(Boolean.FALSE);

		return Unit.INSTANCE;
	}
}
