package app.profile.nav;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;

public final class LaunchWithText implements Function1 {

	public final SnackbarHostState scope;
	public final CoroutineScope repository;
	public final String text;

	public LaunchWithText(final SnackbarHostState hostState, final CoroutineScope coroutineScope, final String text) {
		this.scope = hostState;
		// repository holds the coroutineScope argument, and it is what goes to BuildersKt.launch.
		this.repository = coroutineScope;
		this.text = text;
	}

	@Override public final Object invoke(final Object message) {
		// message must be a String or null, or the cast throws.
		final ShowMessageCoroutine coroutineParent = new ShowMessageCoroutine(scope, (String) message, text, null);

		BuildersKt.launch$default(repository, null,
			  null, coroutineParent, 3, null);
		return Unit.INSTANCE;
	}
}
