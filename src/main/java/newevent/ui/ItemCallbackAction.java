/*
 * Forwards the stored DuplicateEvent to onItemClick on each invoke and returns Unit.INSTANCE
 * rather than the callback's result.
 */
package newevent.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import event.results.DuplicateEvent;

import kotlin.jvm.functions.Function1;

public final class ItemCallbackAction implements Function0 {
    public final Function1 onItemClick;
    public final DuplicateEvent duplicateEvent;

    public ItemCallbackAction(Function1 onItemClick, DuplicateEvent duplicateEvent) {
        this.onItemClick = onItemClick;
        this.duplicateEvent = duplicateEvent;
    }

    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.duplicateEvent);
        return Unit.INSTANCE;
    }
}
