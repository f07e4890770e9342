package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class ActionComposableLambdaB implements Function2 {

	public final Function1 callback;

	public ActionComposableLambdaB(final Function1 callback, final int unusedA) {
		this.callback = callback;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		// The argument order differs here: key first, then composer, then callback.
		SearchScreenKt.LocationPermissionPrompt(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)composer, callback);

		return Unit.INSTANCE;
	}
}
