/*
 * Takes a message and builds a ShowMessageCoroutine from the host state, that message and the
 * stored text, then passes it to Hw.g_2.c. The field named scope holds the F7_2 host state, and
 * the field named repository holds the Hw.J_2 passed to Hw.g_2.c.
 */
package app.profile.nav;

import G0.F7_2;

import kotlin.jvm.functions.Function1;

public final class LaunchWithText implements Function1 {

	public final F7_2 scope;
	public final Hw.J_2 repository;
	public final String text;

	public LaunchWithText(final F7_2 hostState, final Hw.J_2 coroutineScope, final String text) {
		this.scope = hostState;
		this.repository = coroutineScope;
		this.text = text;
	}

	@Override public final Object invoke(final Object message) {
		// The message argument is cast to String, so any other type throws ClassCastException
		// before anything is launched.
		final ShowMessageCoroutine coroutineParent = new ShowMessageCoroutine(scope, (String) message, text, null);

		Hw.g_2.c(repository, null,
			  null, coroutineParent, 3);
		return Wu.D_2.a;
	}
}
