/*
 * Composable lambda that renders SearchScreenKt.SearchOptions with a captured modifier and three
 * actions, passing the composer from the first invoke argument.
 */
package app.compose.actions;

import L0.L0_2;

public final class ModifierComposableLambda implements lv.o_2 {

	public final androidx.compose.ui.d_2 modifier;
	public final lv.a_2 action;
	public final lv.a_2 secondaryAction;
	public final lv.a_2 tertiaryAction;

	public ModifierComposableLambda(final androidx.compose.ui.d_2 modifier, final lv.a_2 action,
			final lv.a_2 secondaryAction, final lv.a_2 tertiaryAction, final int unusedA) {
		this.modifier = modifier;
		this.action = action;
		this.secondaryAction = secondaryAction;
		this.tertiaryAction = tertiaryAction;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The last argument comes from the fixed constant 385 through L0_2.a, the same on every
		// render.
		final int key = L0_2.a(385);
		SearchScreenKt.SearchOptions(modifier, action, secondaryAction, tertiaryAction, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
