package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class ActionComposableLambda implements Function2 {

	public final Function0 action;
	public final Function1 callback;
	public final Function0 secondaryAction;
	public final LocationFilterViewModel holder;

	public ActionComposableLambda(final Function0 action, final Function1 callback, final Function0 secondaryAction,
			final LocationFilterViewModel holder, final int unusedA) {
		this.action = action;
		this.callback = callback;
		this.secondaryAction = secondaryAction;
		this.holder = holder;
	}

	/**
	 * composer must be an Composer and changed an Integer, or the casts throw.
	 */
	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The key is derived from the constant 7 only.
		final int key = RecomposeScopeImplKt.updateChangedFlags(7);
		SearchScreenKt.LocationSearchSheet(action, callback, secondaryAction, holder, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
