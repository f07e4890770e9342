/*
 * Composable lambda with no captured state that renders SearchScreenKt.LoadingIndicator with
 * L0_2.a(1).
 */
package app.compose.actions;

import L0.L0_2;

public final class UnitComposableLambda implements lv.o_2 {

	@Override public final Object invoke(final Object c, final Object i) {
		final int intFlag = ((Integer)i).intValue();
		SearchScreenKt.LoadingIndicator((L0.h_2)c, L0_2.a(1));
		return Wu.D_2.a;
	}
}
