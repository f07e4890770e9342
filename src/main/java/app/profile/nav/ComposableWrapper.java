/*
 * Composable lambda that renders ProfilePageForOtherKt.ProfileCard. The L0_2.a(1) value goes
 * first, the composer second and the captured action last.
 */
package app.profile.nav;

import L0.L0_2;

public final class ComposableWrapper implements lv.o_2 {

	public final lv.a_2 action;

	public ComposableWrapper(final int unusedA, final lv.a_2 action) {
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		final int key = L0_2.a(1);
		ProfilePageForOtherKt.ProfileCard(key, (L0.h_2)composer, action);

		return Wu.D_2.a;
	}
}
