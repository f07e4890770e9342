/*
 * A one-argument function that requires a Boolean, sets the flag state to FALSE and then calls
 * loadHubsAndFirstPage on the HomeViewModel.
 */
package home.compose;

import app.constants.HomeViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissHandler implements Function1 {
    public final HomeViewModel controller;
    public final MutableState flag;

    public DismissHandler(HomeViewModel homeViewModel, MutableState mutableState) {
        this.controller = homeViewModel;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument's value is never read, so true and false take the same path.
        this.flag.setValue(Boolean.FALSE);
        this.controller.loadHubsAndFirstPage();
        return Unit.INSTANCE;
    }
}
