package app.profile.nav;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

public final class ScreenComposableB implements Function2 {

	public final String title;
	public final TrackingSinks headerAction;
	public final Function1 onBack;
	public final Function1 onSelect;
	public final Function0 onRetry;
	public final Function1 onFilter;
	public final Function0 onRefresh;
	public final Function0 onDone;

	public ScreenComposableB(final String title, final TrackingSinks headerAction, final Function1 onBack, final Function1 onSelect,
			final Function0 onRetry, final Function1 onFilter, final Function0 onRefresh, final Function0 onDone, final int unusedA) {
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
		// The key is derived from the fixed 65, not from the incoming flags.
		final int key = RecomposeScopeImplKt.updateChangedFlags(65);
		// There are three Function1 and three Function0 arguments, so a swap would still compile.
		// This order must follow ProfileScreen's parameters.
		ProfileNavHostKt.ProfileScreen(title, headerAction, onBack, onSelect, onRetry, onFilter, onRefresh, onDone,
			(Composer)composer, key);
		return Unit.INSTANCE;
	}
}
