/*
 * Recomposition callback for TicketActionsMenu. It captures a ticket item and five action
 * callbacks, then replays the menu call with them and a fixed changed mask.
 */
package app.ticket;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

public final class SeatingActionBinder implements Function2 {
    /**
     * The fields are declared in alphabetical order, not call order. invoke passes the item, then
     * the share, item-action, copy, delete and cancel actions.
     */
    public final Function0 cancelAction;
    public final Function0 copyAction;
    public final Function0 deleteAction;
    public final TicketItem item;
    public final Function0 shareAction;
    public final Function1 onItemAction;

    /**
     * The changedFlags argument is accepted but not stored; every replay uses
     * updateChangedFlags(1).
     */
    public SeatingActionBinder(TicketItem ticketItem, Function0 shareAction, Function1 onItemAction, Function0 copyAction, Function0 deleteAction, Function0 cancelAction, int changedFlags) {
        this.item = ticketItem;
        this.shareAction = shareAction;
        this.onItemAction = onItemAction;
        this.copyAction = copyAction;
        this.deleteAction = deleteAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ActiveEventScreenKt.TicketActionsMenu(this.item, this.shareAction, this.onItemAction, this.copyAction, this.deleteAction, this.cancelAction, (Composer) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
