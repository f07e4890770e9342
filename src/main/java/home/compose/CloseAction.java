/*
 * A no-argument action that sets the loading state to false, sets the flag state to true through
 * HomeScreenKt.setFlag, and then calls loadHubsAndFirstPage on the HomeViewModel.
 */
package home.compose;

import app.constants.HomeViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final HomeViewModel controller;
    public final MutableState loadingState;
    public final MutableState stateFlag;

    public CloseAction(HomeViewModel homeViewModel, MutableState mutableState, MutableState mutableState2) {
        this.controller = homeViewModel;
        this.loadingState = mutableState;
        this.stateFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.loadingState.setValue(Boolean.FALSE);
        HomeScreenKt.setFlag(this.stateFlag, true);
        // The reload is started only after both state writes have been made in this call.
        this.controller.loadHubsAndFirstPage();
        return Unit.INSTANCE;
    }
}
