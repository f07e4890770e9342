/*
 * Bundles three no-argument actions that all act on one target, chosen by variant: 0 sets a
 * MutableState to true, 1 resets a LocationFilterViewModel's search state, and any other value
 * invokes the target as a Function0.
 */
package app.compose.lambdas;

import app.compose.actions.LocationFilterViewModel;

import common.Unit;

import flows.MutableStateFlow;

import lists.EmptyList;

import runtime.MutableState;

import tasks.Function0;

public final class MultiActionLambda implements Function0 {
    public final int variant;

    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean value = Boolean.TRUE;
                ((MutableState) this.target).setValue(value);
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow searchState = ((LocationFilterViewModel) this.target).searchState;
                LocationFilterViewModel.SearchState value2 = (LocationFilterViewModel.SearchState) searchState.getValue();
                LocationFilterViewModel.SearchErrors value3 = LocationFilterViewModel.SearchErrors.NONE;
                // Dereferences the current state, so a null value throws NullPointerException
                // before the reset.
                value2.getClass();
                // The new state is built from an empty string, EmptyList.INSTANCE, false and
                // SearchErrors.NONE, whatever the old state held.
                searchState.updateState(null, new LocationFilterViewModel.SearchState("", EmptyList.INSTANCE, false, value3));
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
