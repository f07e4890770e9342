/*
 * No-argument action chosen by kind. Kind 0 invokes the target action, and any other kind posts an
 * event on the target InfoViewModel's firstEvents.
 */
package app.checkout2;

import app.support.EventLiveData;

import verification.InfoViewModel;

public final class EmitAction implements lv.a_2 {
    public final int kind;
    public final Object target;

    public EmitAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((lv.a_2) this.target).invoke();
                return Wu.D_2.a;
            default:
                InfoViewModel infoViewModel = (InfoViewModel) this.target;
                EventLiveData<Wu.D_2> eventLiveData = infoViewModel.firstEvents;
                Wu.D_2 unit = Wu.D_2.a;
                // The value posted is the same Wu.D_2.a that the method then returns.
                eventLiveData.postEvent(unit);
                return unit;
        }
    }
}
