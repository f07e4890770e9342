package app.payments2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Only the composer varies between calls; the list and callbacks are the ones captured.
 */
public final class FieldsScreenLambda implements Function2 {
    public final List items;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onDone;
    public final int changed;

    public FieldsScreenLambda(List list, Function1 onChange, Function1 onSelect, Function0 onDone, int changed) {
        this.items = list;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        Composer composer = (Composer) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // Bit 0 is set on the captured changed value: changed 4 gives input 5, and 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TicketDetailsScreenKt.TicketDetailsFields(this.items, this.onChange, this.onSelect, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
