/*
 * Binds one city to a callback, so each no-argument invocation passes that same city object to the
 * callback and returns the unit value.
 */
package app.city.select;

import com.dallaza.android.core.model.city.City;

import kotlin.jvm.functions.Function1;

import tasks.Action;

import lang.UnitValue;

public final class CitySelectAction implements Action {

    public final Function1 callback;
    public final City city;

    public CitySelectAction(City city, Function1 callback) {
        this.callback = callback;
        this.city = city;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.city);
        return UnitValue.INSTANCE;
    }
}
