package app.eventdetail;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds InputRow's arguments so the call can be replayed against whichever composer is passed in.
 */
public final class EventDetailScreenLambda implements Function2 {
    public final Modifier modifier;
    public final AttachTicketViewModel claimSeatState;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;

    public EventDetailScreenLambda(Modifier modifier, AttachTicketViewModel claimSeatState, Function1 onToggle, int changed, int defaults) {
        this.modifier = modifier;
        this.claimSeatState = claimSeatState;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the low bit, e.g. 2 becomes 3; the other captured values are passed as
        // stored.
        InputRowKt.InputRow(this.modifier, this.claimSeatState, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
