/*
 * Composable lambda that renders ProfileNavHostKt.ProfileScreen with a title, tracking sinks and
 * six callbacks. It forwards them in field order, followed by the composer and a value from
 * L0_2.a(65).
 */
package app.profile.nav;

import L0.L0_2;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposableB implements lv.o_2 {

	public final String title;
	public final TrackingSinks headerAction;
	/**
	 * onBack, onSelect and onFilter are one-argument callbacks; onRetry, onRefresh and onDone are
	 * lv.a_2 actions.
	 */
	public final Function1 onBack;
	public final Function1 onSelect;
	public final lv.a_2 onRetry;
	public final Function1 onFilter;
	public final lv.a_2 onRefresh;
	public final lv.a_2 onDone;

	public ScreenComposableB(final String title, final TrackingSinks headerAction, final Function1 onBack, final Function1 onSelect,
			final lv.a_2 onRetry, final Function1 onFilter, final lv.a_2 onRefresh, final lv.a_2 onDone, final int unusedA) {
		this.title = title;
		this.headerAction = headerAction;
		this.onBack = onBack;
		this.onSelect = onSelect;
		this.onRetry = onRetry;
		this.onFilter = onFilter;
		this.onRefresh = onRefresh;
		this.onDone = onDone;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int flags = ((Integer)changed).intValue();
		// The constant 65 is the same one ScreenComposableC passes.
		final int key = L0_2.a(65);
		ProfileNavHostKt.ProfileScreen(title, headerAction, onBack, onSelect, onRetry, onFilter, onRefresh, onDone,
			(L0.h_2)composer, key);
		return Wu.D_2.a;
	}
}
