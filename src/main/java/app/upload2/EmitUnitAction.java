/*
 * Posts D_2.a to one of two EventLiveData streams, chosen by kind, and returns that same value.
 */
package app.upload2;

import app.support.EventLiveData;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import lv.a_2;

import Wu.D_2;

import app.viewmodel.BaseViewModel;

public final class EmitUnitAction implements a_2 {
    public final int kind;
    public final BaseViewModel owner;

    public EmitUnitAction(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.owner = baseViewModel;
    }

    @Override
    public final Object invoke() {
        // A nonzero kind needs the owner to be an EventTypeViewModel and posts on
        // refreshEventTypeFlow; kind 0 needs a TransferScreenshotViewModel and posts on nextEvent.
        if (this.kind != 0) {
            EventLiveData<D_2> eventLiveData = ((EventTypeViewModel) this.owner).refreshEventTypeFlow;
            D_2 unit = D_2.a;
            eventLiveData.postEvent(unit);
            return unit;
        }
        EventLiveData<D_2> eventLiveData2 = ((TransferScreenshotViewModel) this.owner).nextEvent;
        D_2 unit2 = D_2.a;
        eventLiveData2.postEvent(unit2);
        return unit2;
    }
}
