package app.profile.nav;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class LaunchCoroutineWithState implements Function0 {

	public final CoroutineScope scope;
	public final SheetState repository;
	public final MutableState state;
	public final Function2 action;
	public final MutableState errorState;

	public LaunchCoroutineWithState(final CoroutineScope scope, final SheetState repository, final MutableState state,
			final Function2 action, final MutableState errorState) {
		this.scope = scope;
		this.repository = repository;
		this.state = state;
		this.action = action;
		this.errorState = errorState;
	}

	@Override public final Object invoke() {
		// Built fresh on every invoke from all four captured values plus a trailing null, then
		// handed to BuildersKt.launch.
		final ReportSubmitAction coroutine = new ReportSubmitAction(repository, state, action,
			errorState, null);

		BuildersKt.launch$default(scope, null, null, coroutine, 3, null);

		return Unit.INSTANCE;
	}
}
