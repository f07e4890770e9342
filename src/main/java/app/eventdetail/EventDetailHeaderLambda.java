package app.eventdetail;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Captures Divider's arguments so the call can be replayed with a new composer.
 */
public final class EventDetailHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final EventSelectionHandler eventSelectionHandler;
    public final int changed;
    public final int defaults;

    public EventDetailHeaderLambda(Modifier modifier, EventSelectionHandler eventSelectionHandler, int changed, int defaults) {
        this.modifier = modifier;
        this.eventSelectionHandler = eventSelectionHandler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is forced on, e.g. 4 becomes 5; defaults passes through
        // untouched.
        DividerKt.Divider(this.modifier, this.eventSelectionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
