package app.checkout2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.EventLiveData;

import verification.InfoViewModel;

public final class EmitAction implements Function0 {
    public final int kind;
    public final Object target;

    public EmitAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        // kind 0 runs target as an Function0; any other kind posts Unit.INSTANCE on firstEvents and
        // returns it.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                InfoViewModel infoViewModel = (InfoViewModel) this.target;
                EventLiveData<Unit> eventLiveData = infoViewModel.firstEvents;
                Unit unit = Unit.INSTANCE;
                eventLiveData.postEvent(unit);
                return unit;
        }
    }
}
