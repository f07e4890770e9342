/*
 * Composable lambda that renders SearchScreenKt.CityRow for one captured City and its callback,
 * deriving the last argument from the stored changedFlags.
 */
package app.compose.actions;

import L0.L0_2;

import com.dallaza.android.core.model.city.City;

import kotlin.jvm.functions.Function1;

public final class CityComposableLambda implements lv.o_2 {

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
		// OR-ing with 1 sets the low bit before L0_2.a. For example, stored flags 4 become 5 and
		// stored 1 stays 1.
		final int key = L0_2.a(changedFlags | 1);
		SearchScreenKt.CityRow(city, callback, (L0.h_2)composer, key);

		return Wu.D_2.a;
	}
}
