package app.profile.nav;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class LaunchCoroutineAction implements Function0 {

	public final CoroutineScope scope;
	public final SheetState repository;
	public final MutableState state;

	public LaunchCoroutineAction(final SheetState repository, final CoroutineScope scope, final MutableState state) {
		this.scope = scope;
		this.repository = repository;
		this.state = state;
	}

	@Override public final Object invoke() {
		// A new DismissAfterDelay is built on every call, so each invoke passes its own to
		// BuildersKt.launch.
		final DismissAfterDelay coroutine = new DismissAfterDelay(repository, state, null);

		BuildersKt.launch$default(scope, null, null, coroutine, 3, null);

		return Unit.INSTANCE;
	}
}
