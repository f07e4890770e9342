package newevent.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IdSelectionAction implements Function0 {
    public final Function1 onIdSelected;
    public final DuplicateCheckState.EventCreated eventCreated;
    public final Function0 onDone;

    public IdSelectionAction(Function1 onIdSelected, DuplicateCheckState.EventCreated eventCreated, Function0 onDone) {
        this.onIdSelected = onIdSelected;
        this.eventCreated = eventCreated;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // onIdSelected gets the event id before onDone runs; if onIdSelected throws, onDone never
        // runs.
        this.onIdSelected.invoke(this.eventCreated.eventId);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
