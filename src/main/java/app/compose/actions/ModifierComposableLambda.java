package app.compose.actions;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierComposableLambda implements Function2 {

	public final Modifier modifier;
	public final Function0 action;
	public final Function0 secondaryAction;
	public final Function0 tertiaryAction;

	public ModifierComposableLambda(final Modifier modifier, final Function0 action,
			final Function0 secondaryAction, final Function0 tertiaryAction, final int unusedA) {
		this.modifier = modifier;
		this.action = action;
		this.secondaryAction = secondaryAction;
		this.tertiaryAction = tertiaryAction;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The key is derived from the fixed 385.
		final int key = RecomposeScopeImplKt.updateChangedFlags(385);
		// The three Function0 arguments share a type, so a swap would still compile. Keep this order.
		SearchScreenKt.SearchOptions(modifier, action, secondaryAction, tertiaryAction, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
