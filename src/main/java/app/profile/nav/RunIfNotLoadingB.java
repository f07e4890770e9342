package app.profile.nav;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunIfNotLoadingB implements Function0 {

	public final NavHostController state;
	public final Function0 action;

	public RunIfNotLoadingB(final NavHostController stateReturn, final Function0 action) {
		this.state = stateReturn;
		this.action = action;
	}

	@Override public final Object invoke() {
		// Same rule as RunIfNotLoading: the action runs only when j() is false.
		final boolean loading = state.j();
		if (!loading) {
			action.invoke();
		}

		return Unit.INSTANCE;
	}
}
