/*
 * Recomposes the ticket transfer screen on demand. When called with a composer, it forwards the
 * stored view model and its four callbacks to TicketTransferScreen and returns Unit.
 */
package app.event.ui;

import composition.Composer;
import composition.ComposerUtils;
import core.Unit;
import kotlin.jvm.functions.Function1;
import sell.flow.transferfirst.TransferFirstInstructionsViewModel;
import tasks.Function0;
import tasks.Function2;

public final class EventTypeContentInvoker implements Function2 {
    public final TransferFirstInstructionsViewModel viewModel;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public EventTypeContentInvoker(TransferFirstInstructionsViewModel viewModel, Function0 onAction, Function1 onSelect, Function1 onChange, Function0 onDismiss, int flags) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is always changedFlags(1). Neither the incoming changed argument nor
        // anything held by this instance feeds into it, so every recomposition passes the same
        // value.
        int changed = ComposerUtils.changedFlags(1);
        TicketTransferKt.TicketTransferScreen(viewModel, onAction, onSelect, onChange, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
