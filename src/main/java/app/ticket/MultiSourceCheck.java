/*
 * Function0 whose result depends on the type code. Code 0 clears a MutableState and returns Unit.
 * Code 1 returns the API URL from a lazily provided ApiConfig. Any other code returns whether a
 * destination route is present and valid.
 */
package app.ticket;

import ui.attrs.ApiConfig;

import inject.Lazy;

import navigation.Destination;

import runtime.MutableState;

import lang.Unit;

import tasks.Function0;

public final class MultiSourceCheck implements Function0 {
    public final Object sourceValue;
    public final int sourceType;

    public MultiSourceCheck(Object source, int type) {
        this.sourceType = type;
        this.sourceValue = source;
    }

    @Override
    public final Object invoke() {
        boolean valid = true;
        switch (this.sourceType) {
            case 0:
                ((MutableState) this.sourceValue).setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                // The Lazy is read only when the callback runs, not when it is built.
                return ((ApiConfig) ((Lazy) this.sourceValue).get()).apiUrl;
            default:
                String route = ((Destination) this.sourceValue).route;
                // A null route gives false before the validator is reached, so isValid never sees
                // null; a route that the validator accepts gives TRUE.
                if (route == null || !Destination.Validator.isValid(route)) {
                    valid = false;
                }
                return Boolean.valueOf(valid);
        }
    }
}
