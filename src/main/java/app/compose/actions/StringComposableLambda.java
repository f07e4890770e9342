/*
 * Composable lambda that renders SearchScreenKt.ErrorState with the captured text and retry
 * action. Its last argument is L0_2.a(1) on every render.
 */
package app.compose.actions;

import L0.L0_2;

public final class StringComposableLambda implements lv.o_2 {

	public final String text;
	public final lv.a_2 action;

	public StringComposableLambda(final int unusedA, final String text, final lv.a_2 action) {
		this.text = text;
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		final int key = L0_2.a(1);
		SearchScreenKt.ErrorState(text, action, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
