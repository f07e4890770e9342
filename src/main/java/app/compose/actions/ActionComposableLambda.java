/*
 * Composable lambda that renders SearchScreenKt.LocationSearchSheet with the captured action,
 * callback, secondary action and LocationFilterViewModel. The first invoke argument is the
 * composer.
 */
package app.compose.actions;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

public final class ActionComposableLambda implements lv.o_2 {

	public final lv.a_2 action;
	public final Function1 callback;
	public final lv.a_2 secondaryAction;
	public final LocationFilterViewModel holder;

	public ActionComposableLambda(final lv.a_2 action, final Function1 callback, final lv.a_2 secondaryAction,
			final LocationFilterViewModel holder, final int unusedA) {
		this.action = action;
		this.callback = callback;
		this.secondaryAction = secondaryAction;
		this.holder = holder;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The value passed on comes from the fixed constant 7 through L0_2.a, not from the changed
		// argument.
		final int key = L0_2.a(7);
		SearchScreenKt.LocationSearchSheet(action, callback, secondaryAction, holder, (L0.h_2)composer, key);

		// Each render returns Wu.D_2.a.
		return Wu.D_2.a;
	}
}
