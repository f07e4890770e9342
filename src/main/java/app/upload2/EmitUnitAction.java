package app.upload2;

import app.support.EventLiveData;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import viewmodel.BaseViewModel;

public final class EmitUnitAction implements Function0 {
    public final int kind;
    public final BaseViewModel owner;

    public EmitUnitAction(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.owner = baseViewModel;
    }

    @Override
    public final Object invoke() {
        // Nonzero kind needs an EventTypeViewModel owner, kind 0 a TransferScreenshotViewModel;
        // both post and return Unit.INSTANCE.
        if (this.kind != 0) {
            EventLiveData<Unit> eventLiveData = ((EventTypeViewModel) this.owner).refreshEventTypeFlow;
            Unit unit = Unit.INSTANCE;
            eventLiveData.postEvent(unit);
            return unit;
        }
        EventLiveData<Unit> eventLiveData2 = ((TransferScreenshotViewModel) this.owner).nextEvent;
        Unit unit2 = Unit.INSTANCE;
        eventLiveData2.postEvent(unit2);
        return unit2;
    }
}
