/*
 * Composable lambda object that holds a ticket ID, callback, view model, modifier and flags. Each
 * invocation passes them and the supplied composer to
 * PeldelixFlowKt.notifyListenersOfRecategorizationSuccess.
 */
package app.peldelix;

import L0.h_2;

import Wu.D_2;

import app.logging.Logger2;

import com.dallaza.android.core.model.id.ID;

import composition.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class TicketActionComposable implements o_2
{
    public final ID ticketId;
    public final Function1 onAction;
    public final PeldelixTicketViewModel viewModel;
    public final Logger2 modifier;
    public final int flags;

    public TicketActionComposable(ID ticketId, Function1 onAction, PeldelixTicketViewModel viewModel, Logger2 modifier, int flags)
    {
        this.ticketId = ticketId;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        h_2 composer = (h_2)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set on a copy of the stored flags before the update, so 4 becomes 5 and the
        // stored field stays unchanged. The result is passed as the callee's changed flags.
        int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);
        PeldelixFlowKt.notifyListenersOfRecategorizationSuccess(ticketId, onAction, viewModel, modifier, composer, changedFlags);

        return D_2.a;
    }
}
