/*
 * Composable lambda that renders NearbyLocationRequestKt.NearbyLocationRequest. It passes the
 * captured block, the two actions and the view model, then the composer. After the composer come a
 * value computed from a fixed constant and the stored changedFlags. The changed argument of invoke
 * is unboxed, but the call does not depend on it.
 */
package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class FlowComposableLambda implements Function2 {

	public final Function1 block;
	public final Function0 primaryAction;
	public final Function0 secondaryAction;
	public final NearbyLocationRequestViewModel holder;
	public final int changedFlags;

	public FlowComposableLambda(final Function1 block, final Function0 primaryAction,
			final Function0 secondaryAction, final NearbyLocationRequestViewModel holder, final int unusedA,
			final int changedFlags) {
		this.block = block;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
		this.holder = holder;
		// Forwarded unchanged as the final argument of NearbyLocationRequest, after the computed
		// key.
		this.changedFlags = changedFlags;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		// Compose runtime's updateChangedFlags adjusts changed bits for a recomposition call. Here
		// it is fed the constant 49 on every render.
		final int key = RecomposeScopeImplKt.updateChangedFlags(49);
		NearbyLocationRequestKt.NearbyLocationRequest(block, primaryAction, secondaryAction,
			holder, (Composer)composer, key, changedFlags);

		return Unit.INSTANCE;
	}
}
