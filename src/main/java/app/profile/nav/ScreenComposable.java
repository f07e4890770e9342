/*
 * Composable lambda that carries every input of ProfilePageForOtherKt.ProfileContent and forwards
 * them on each render. It passes the tracking sinks, the deep-link state holder, callbacks for
 * back, refresh, item click, filter, retry and select, two lv.p_2 values, and callbacks for done,
 * extra and close. The composer and a value from L0_2.a(9) follow them.
 */
package app.profile.nav;

import L0.L0_2;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposable implements lv.o_2 {

	public final TrackingSinks headerAction;
	public final DeepLinkResolver.Content.StateHolder stateHolder;
	public final lv.a_2 onBack;
	public final lv.a_2 onRefresh;
	public final Function1 onItemClick;
	public final Function1 onFilter;
	public final lv.a_2 onRetry;
	public final Function1 onSelect;
	public final lv.p_2 leftState;
	public final lv.p_2 rightState;
	public final Function1 onDone;
	public final lv.a_2 onExtra;
	public final lv.a_2 onClose;

	/**
	 * The trailing int is accepted but not stored. Every other parameter is stored in a field of
	 * the same name.
	 */
	public ScreenComposable(final TrackingSinks headerAction, final DeepLinkResolver.Content.StateHolder stateHolder, final lv.a_2 onBack,
			final lv.a_2 onRefresh, final Function1 onItemClick, final Function1 onFilter, final lv.a_2 onRetry,
			final Function1 onSelect, final lv.p_2 leftState, final lv.p_2 rightState, final Function1 onDone, final lv.a_2 onExtra,
			final lv.a_2 onClose, final int unusedA) {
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
		final int key = L0_2.a(9);
		// Fields are passed in declaration order, so changing ProfileContent's parameter order
		// means reordering this call to match.
		ProfilePageForOtherKt.ProfileContent(headerAction, stateHolder, onBack, onRefresh, onItemClick, onFilter, onRetry, onSelect,
			leftState, rightState, onDone, onExtra, onClose, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
