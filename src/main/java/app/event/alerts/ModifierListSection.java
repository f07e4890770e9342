package app.event.alerts;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.Modifier;
import app.eventtickets.CategorizedTicketTypes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays ticketSelectionSheet with the captured modifier, categories, list and the two selection
 * callbacks.
 */
public final class ModifierListSection implements Function2 {
    public final CategorizedTicketTypes $artist;
    public final List $list;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final Function0 $onSelectAll;

    public ModifierListSection(Modifier modifier, CategorizedTicketTypes categorizedTicketTypes, List list, Function1 function1, Function0 function0, int i) {
        this.$modifier = modifier;
        this.$artist = categorizedTicketTypes;
        this.$list = list;
        this.$onSelect = function1;
        this.$onSelectAll = function0;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Objects.requireNonNull((Integer) obj2);
        // The mask is the fixed value updateChangedFlags(24641) for every instance. Nothing given
        // to the constructor changes the flags passed here.
        TicketSelectionSheetKt.ticketSelectionSheet(this.$modifier, this.$artist, this.$list, this.$onSelect, this.$onSelectAll, composer, RecomposeScopeImplKt.updateChangedFlags(24641));
        return Unit.INSTANCE;
    }
}
