/*
 * Reports the created event's id through onIdSelected and then runs onDone, in that order.
 */
package newevent.ui;

import kotlin.jvm.functions.Function1;

public final class IdSelectionAction implements lv.a_2 {
    public final Function1 onIdSelected;
    public final DuplicateCheckState.EventCreated eventCreated;
    public final lv.a_2 onDone;

    public IdSelectionAction(Function1 onIdSelected, DuplicateCheckState.EventCreated eventCreated, lv.a_2 onDone) {
        this.onIdSelected = onIdSelected;
        this.eventCreated = eventCreated;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // eventId is read at invoke time. If onIdSelected throws, onDone does not run.
        this.onIdSelected.invoke(this.eventCreated.eventId);
        this.onDone.invoke();
        return Wu.D_2.a;
    }
}
