package app.profile.nav;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {

	public final Function0 action;

	public ComposableWrapper(final int unusedA, final Function0 action) {
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		final int key = RecomposeScopeImplKt.updateChangedFlags(1);
		// ProfileCard takes the key first and the action last, unlike most calls here.
		ProfilePageForOtherKt.ProfileCard(key, (Composer)composer, action);

		return Unit.INSTANCE;
	}
}
