/*
 * Repeats ticketSelectionSheet with a captured d_2 value, a CategorizedTicketTypes, a list and two
 * handlers each time it is invoked with a Composer and an Integer.
 */
package app.event.alerts;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.d_2;
import app.eventtickets.CategorizedTicketTypes;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ModifierListSection implements Function2 {
    public final CategorizedTicketTypes $artist;
    public final List $list;
    public final d_2 $modifier;
    public final Function1 $onSelect;
    public final Function0 $onSelectAll;

    public ModifierListSection(d_2 modifier, CategorizedTicketTypes categorizedTicketTypes, List list, Function1 function1, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$artist = categorizedTicketTypes;
        this.$list = list;
        this.$onSelect = function1;
        this.$onSelectAll = function0;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null Integer throws NullPointerException. Otherwise its value is ignored.
        Objects.requireNonNull((Integer) obj2);
        // The mask is the fixed value 24641 run through updateChangedFlags, not anything captured,
        // so the sheet gets the same mask on every call.
        TicketSelectionSheetKt.ticketSelectionSheet(this.$modifier, this.$artist, this.$list, this.$onSelect, this.$onSelectAll, composer, ComposerUtils.updateChangedFlags(24641));
        return Unit.INSTANCE;
    }
}
