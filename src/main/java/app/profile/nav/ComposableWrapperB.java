package app.profile.nav;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

public final class ComposableWrapperB implements Function2 {

	public final String title;
	public final MutableState state;
	public final Function2 action;

	public ComposableWrapperB(final String title, final MutableState state, final Function2 action, final int unusedA) {
		this.title = title;
		this.state = state;
		this.action = action;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		// The key comes from the constant 49. title, state and action pass through as captured.
		final int key = RecomposeScopeImplKt.updateChangedFlags(49);
		ProfilePageForOtherKt.ProfileBottomSheet(title, state, action, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
