package app.peldelix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.logging.Logger2;

import com.dallaza.android.core.model.id.ID;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class TicketActionComposable implements Function2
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
        // composerArg must be an Composer, or this cast throws ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed value is unboxed but not used; the stored flags with bit 1 set are
        // passed on instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        PeldelixFlowKt.notifyListenersOfRecategorizationSuccess(ticketId, onAction, viewModel, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
