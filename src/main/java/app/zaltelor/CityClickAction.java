/*
 * Binds one City to a selection callback so that a click handler taking no arguments can report
 * which city was chosen. invoke discards the callback's result and returns Unit.
 */
package app.zaltelor;

import com.dallaza.android.core.model.city.City;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityClickAction implements Function0 {
    public final City city;
    public final Function1 onCitySelected;

    public CityClickAction(City city, Function1 function1) {
        this.onCitySelected = function1;
        this.city = city;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onCitySelected.invoke(this.city);
        return Unit.INSTANCE;
    }
}
