package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.city.City;

import kotlin.jvm.functions.Function1;

public final class CityComposableLambda implements Function2 {

	public final City city;
	public final Function1 callback;
	public final int changedFlags;

	public CityComposableLambda(final City city, final Function1 callback, final int changedFlags) {
		this.city = city;
		this.callback = callback;
		this.changedFlags = changedFlags;
	}

	@Override public final Object invoke(final Object composer, final Object changed) {
		final int intFlag = ((Integer)changed).intValue();
		// Forces the lowest bit on: changedFlags 6 gives 7, and 7 stays 7.
		final int key = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
		SearchScreenKt.CityRow(city, callback, (Composer)composer, key);

		return Unit.INSTANCE;
	}
}
