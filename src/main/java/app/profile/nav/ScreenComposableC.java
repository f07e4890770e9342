/*
 * Composable lambda that renders ProfilePageForOtherKt.ProfilePageForOther with a title, tracking
 * sinks, nine callbacks and a DeepLinkResolver. It forwards them in field order, then the composer
 * and a value from L0_2.a(65).
 */
package app.profile.nav;

import L0.L0_2;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposableC implements lv.o_2 {

	public final String title;
	public final TrackingSinks headerAction;
	public final lv.a_2 onBack;
	public final lv.a_2 onSelect;
	/**
	 * onRetry, onFilter and onDone take one argument each, while the other callbacks are lv.a_2
	 * actions. Swapping one kind for the other breaks the call below.
	 */
	public final Function1 onRetry;
	public final Function1 onFilter;
	public final lv.a_2 onRefresh;
	public final Function1 onDone;
	public final lv.a_2 onExtra;
	public final lv.a_2 onClose;
	public final lv.a_2 onOpen;
	/**
	 * The field named stateHolder holds a DeepLinkResolver itself, not the nested StateHolder type
	 * that ScreenComposable takes.
	 */
	public final DeepLinkResolver stateHolder;

	public ScreenComposableC(final String title, final TrackingSinks headerAction, final lv.a_2 onBack, final lv.a_2 onSelect,
			final Function1 onRetry, final Function1 onFilter, final lv.a_2 onRefresh, final Function1 onDone, final lv.a_2 onExtra,
			final lv.a_2 onClose, final lv.a_2 onOpen, final DeepLinkResolver stateHolder, final int unusedA) {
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
		final int key = L0_2.a(65);
		ProfilePageForOtherKt.ProfilePageForOther(title, headerAction, onBack, onSelect, onRetry, onFilter, onRefresh, onDone, onExtra, onClose,
			onOpen, stateHolder, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
