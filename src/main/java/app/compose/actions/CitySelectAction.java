/*
 * Click handler that passes its captured City to the callback. Every invoke repeats the call with
 * the same city and returns Unit.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.city.City;

import kotlin.jvm.functions.Function1;

public final class CitySelectAction implements Function0 {

	public final Function1 callback;
	public final City city;

	public CitySelectAction(final City city, final Function1 callback) {
		this.callback = callback;
		this.city = city;
	}

	@Override public final Object invoke() {
		callback.invoke(city);
		return Unit.INSTANCE;
	}
}
