/*
 * Composable lambda that renders ProfilePageForOtherKt.ProfileBottomSheet with a captured title,
 * state and action. The last argument comes from L0_2.a with the fixed constant 49.
 */
package app.profile.nav;

import L0.L0_2;
import L0.n0_2;

public final class ComposableWrapperB implements lv.o_2 {

	public final String title;
	public final n0_2 state;
	public final lv.o_2 action;

	public ComposableWrapperB(final String title, final n0_2 state, final lv.o_2 action, final int unusedA) {
		this.title = title;
		this.state = state;
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		final int key = L0_2.a(49);
		ProfilePageForOtherKt.ProfileBottomSheet(title, state, action, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
