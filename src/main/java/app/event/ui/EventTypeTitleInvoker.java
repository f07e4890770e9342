/*
 * Recomposes the ticket transfer status screen. On each call with a composer it passes the stored
 * title, back callback, status, select callback and dismiss callback to
 * TicketTransferStatusScreen, then returns Unit.
 */
package app.event.ui;

import composition.Composer;
import composition.ComposerUtils;
import core.Unit;
import sell.flow.transferfirst.TicketTransferStatus;
import tasks.Function0;
import tasks.Function2;

public final class EventTypeTitleInvoker implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final TicketTransferStatus state;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final int flags;

    public EventTypeTitleInvoker(String title, Function0 onBack, TicketTransferStatus state, Function0 onSelect, Function0 onDismiss, int flags) {
        this.title = title;
        this.onBack = onBack;
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 1 set before conversion: stored flags 0 become changedFlags(1),
        // and stored flags 4 become changedFlags(5).
        int changed = ComposerUtils.changedFlags(flags | 1);
        TicketTransferKt.TicketTransferStatusScreen(title, onBack, state, onSelect, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
