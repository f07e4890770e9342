/*
 * A two-argument composable wrapper that renders the ticket-transfer help content. It passes along
 * the view model and five callbacks captured at construction. The first argument is used as the
 * Composer, and the second is ignored.
 */
package app.feature.autobuy;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import app.hilt.sell.TransferEmailInstructionsViewModel;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class AutoBuyInvoker implements Function2 {
    public final TransferEmailInstructionsViewModel repository;
    public final Function0 onSaved;
    public final Function1 onError;
    public final Function1 onCancel;
    public final Function0 onDone;
    public final Function0 onFinish;

    /**
     * The six captured values are handed to TicketTransferHelpContent in this same order, and
     * several share a function type, so a swap would still compile.
     */
    public AutoBuyInvoker(
        TransferEmailInstructionsViewModel repository, Function0 onSaved,
        Function1 onError, Function1 onCancel,
        Function0 onDone, Function0 onFinish, int i
    ) {
        this.repository = repository;
        this.onSaved = onSaved;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags come from a fixed constant on each call rather than from the caller,
        // so every recomposition passes the same value.
        int i = ComposerUtils.updateChangedFlags(1);
        TicketTransferHelpScreen.TicketTransferHelpContent(
            this.repository, this.onSaved, this.onError, this.onCancel, this.onDone, this.onFinish,
            (Composer) obj,
            i
        );
        return Unit.INSTANCE;
    }
}
