package home.compose;

import app.constants.HomeViewModel;

import L0.n0_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissHandler implements Function1 {
    public final HomeViewModel controller;
    public final n0_2 flag;

    public DismissHandler(HomeViewModel homeViewModel, n0_2 mutableState) {
        this.controller = homeViewModel;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The flag is cleared before the reload is requested, whichever Boolean was passed in.
        this.flag.setValue(Boolean.FALSE);
        this.controller.loadHubsAndFirstPage();
        return Unit.INSTANCE;
    }
}
