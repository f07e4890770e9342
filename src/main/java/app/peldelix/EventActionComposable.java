/*
 * Composable lambda object that captures the ticket and event IDs, callback, icon, modifier and
 * flags when constructed. Each invocation passes those values and the supplied composer to
 * PeldelixFlowKt.PeldelixFlowNavHost.
 */
package app.peldelix;

import L0.h_2;

import Wu.D_2;

import app.logging.Logger2;

import com.dallaza.android.core.model.id.ID;

import composition.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lv.a_2;
import lv.o_2;

public final class EventActionComposable implements o_2
{
    public final ID ticketId;
    public final ID eventId;
    public final Function1 onAction;
    public final a_2 icon;
    public final Logger2 modifier;
    public final int flags;

    public EventActionComposable(ID ticketId, ID eventId, Function1 onAction, a_2 icon, Logger2 modifier, int flags)
    {
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.onAction = onAction;
        this.icon = icon;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        h_2 composer = (h_2)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is forced on before the update, so stored flags of 6 reach updateChangedFlags as 7
        // and 0 as 1. The result becomes the nav host's changed-flags argument.
        int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);

        PeldelixFlowKt.PeldelixFlowNavHost(ticketId, eventId, onAction, icon, modifier, composer, changedFlags);

        return D_2.a;
    }
}
