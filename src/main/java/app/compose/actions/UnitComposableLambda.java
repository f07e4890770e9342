package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UnitComposableLambda implements Function2 {

	@Override public final Object invoke(final Object c, final Object i) {
		final int intFlag = ((Integer)i).intValue();
		// Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever the incoming value is.
		SearchScreenKt.LoadingIndicator((Composer)c, RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
