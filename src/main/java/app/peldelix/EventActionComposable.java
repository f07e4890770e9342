package app.peldelix;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.logging.Logger2;

import com.dallaza.android.core.model.id.ID;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventActionComposable implements Function2
{
    public final ID ticketId;
    public final ID eventId;
    public final Function1 onAction;
    public final Function0 icon;
    public final Logger2 modifier;
    public final int flags;

    public EventActionComposable(ID ticketId, ID eventId, Function1 onAction, Function0 icon, Logger2 modifier, int flags)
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
        // composerArg must be an Composer, or this cast throws ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed value is unboxed but not used; the stored flags with bit 1 set are
        // passed on instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        PeldelixFlowKt.PeldelixFlowNavHost(ticketId, eventId, onAction, icon, modifier, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
