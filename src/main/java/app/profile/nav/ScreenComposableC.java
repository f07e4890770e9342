package app.profile.nav;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposableC implements Function2 {

	public final String title;
	public final TrackingSinks headerAction;
	public final Function0 onBack;
	public final Function0 onSelect;
	public final Function1 onRetry;
	public final Function1 onFilter;
	public final Function0 onRefresh;
	public final Function1 onDone;
	public final Function0 onExtra;
	public final Function0 onClose;
	public final Function0 onOpen;
	public final DeepLinkResolver stateHolder;

	public ScreenComposableC(final String title, final TrackingSinks headerAction, final Function0 onBack, final Function0 onSelect,
			final Function1 onRetry, final Function1 onFilter, final Function0 onRefresh, final Function1 onDone, final Function0 onExtra,
			final Function0 onClose, final Function0 onOpen, final DeepLinkResolver stateHolder, final int unusedA) {
		this.title = title;
		this.headerAction = headerAction;
		this.onBack = onBack;
		this.onSelect = onSelect;
		this.onRetry = onRetry;
		this.onFilter = onFilter;
		this.onRefresh = onRefresh;
		this.onDone = onDone;
		this.onExtra = onExtra;
		this.onClose = onClose;
		this.onOpen = onOpen;
		this.stateHolder = stateHolder;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int i = ((Integer)changed).intValue();
		// The key is derived from the fixed 65, same as in ScreenComposableB.
		final int key = RecomposeScopeImplKt.updateChangedFlags(65);
		// Twelve captured values go in by position, and several share Function0 or Function1, so a
		// swap would compile. Keep this order matching ProfilePageForOther.
		ProfilePageForOtherKt.ProfilePageForOther(title, headerAction, onBack, onSelect, onRetry, onFilter, onRefresh, onDone, onExtra, onClose,
			onOpen, stateHolder, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
