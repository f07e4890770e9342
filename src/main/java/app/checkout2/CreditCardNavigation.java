/*
 * Navigates to the route named "creditCard" when invoked, passing no extra arguments and the
 * constant 6 to EventsRepository.navigate, then returns the unit value.
 */
package app.checkout2;

import nav.EventsRepository;

import nav.Navigator;

import tasks.Action;

import lang.UnitValue;

public final class CreditCardNavigation implements Action {

    public final Navigator navigator;

    public CreditCardNavigation(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        EventsRepository.navigate(this.navigator, "creditCard", null, 6);
        return UnitValue.INSTANCE;
    }
}
