package app.profile.nav;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposable implements Function2 {

	public final TrackingSinks headerAction;
	public final DeepLinkResolver.Content.StateHolder stateHolder;
	public final Function0 onBack;
	public final Function0 onRefresh;
	public final Function1 onItemClick;
	public final Function1 onFilter;
	public final Function0 onRetry;
	public final Function1 onSelect;
	public final Function3 leftState;
	public final Function3 rightState;
	public final Function1 onDone;
	public final Function0 onExtra;
	public final Function0 onClose;

	public ScreenComposable(final TrackingSinks headerAction, final DeepLinkResolver.Content.StateHolder stateHolder, final Function0 onBack,
			final Function0 onRefresh, final Function1 onItemClick, final Function1 onFilter, final Function0 onRetry,
			final Function1 onSelect, final Function3 leftState, final Function3 rightState, final Function1 onDone, final Function0 onExtra,
			final Function0 onClose, final int unusedA) {
		this.headerAction = headerAction;
		this.stateHolder = stateHolder;
		this.onBack = onBack;
		this.onRefresh = onRefresh;
		this.onItemClick = onItemClick;
		this.onFilter = onFilter;
		this.onRetry = onRetry;
		this.onSelect = onSelect;
		this.leftState = leftState;
		this.rightState = rightState;
		this.onDone = onDone;
		this.onExtra = onExtra;
		this.onClose = onClose;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The key comes from the fixed 9, not from the incoming flags.
		final int key = RecomposeScopeImplKt.updateChangedFlags(9);
		// Many arguments share a type (Function0, Function1, Function3), so a reordering would still
		// compile but mix up the callbacks. Keep this order in step with ProfileContent's
		// parameters.
		ProfilePageForOtherKt.ProfileContent(headerAction, stateHolder, onBack, onRefresh, onItemClick, onFilter, onRetry, onSelect,
			leftState, rightState, onDone, onExtra, onClose, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
