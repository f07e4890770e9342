package app.profile.nav;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunIfNotLoading implements Function0 {

	public final NavHostController state;
	public final Function0 action;

	public RunIfNotLoading(final NavHostController stateReturn, final Function0 action) {
		this.state = stateReturn;
		this.action = action;
	}

	@Override public final Object invoke() {
		// The action runs only when state.j() returns false.
		if (!state.j()) {
			action.invoke();
		}

		return Unit.INSTANCE;
	}
}
