/*
 * Composable lambda that renders SearchScreenKt.LocationPermissionPrompt, passing L0_2.a(1) first,
 * the composer second and the captured callback last.
 */
package app.compose.actions;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

public final class ActionComposableLambdaB implements lv.o_2 {

	public final Function1 callback;

	public ActionComposableLambdaB(final Function1 callback, final int unusedA) {
		this.callback = callback;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		SearchScreenKt.LocationPermissionPrompt(L0_2.a(1), (L0.h_2)composer, callback);

		return Wu.D_2.a;
	}
}
