package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringComposableLambda implements Function2 {

	public final String text;
	public final Function0 action;

	public StringComposableLambda(final int unusedA, final String text, final Function0 action) {
		this.text = text;
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		final int key = RecomposeScopeImplKt.updateChangedFlags(1);
		// text and action are passed as captured. The key always comes from 1.
		SearchScreenKt.ErrorState(text, action, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
