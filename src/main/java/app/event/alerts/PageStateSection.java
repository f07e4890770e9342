/*
 * Repeats OrganizerRow with a captured OfficialTicketsSectionState.Row and three handlers each
 * time it is invoked with a Composer and an Integer.
 */
package app.event.alerts;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class PageStateSection implements Function2 {
    public final OfficialTicketsSectionState.Row $stateHolder;
    public final Function1 $toggleSelection;
    public final Function1 $onItemClick;
    public final Function0 $onClose;

    public PageStateSection(OfficialTicketsSectionState.Row row, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$stateHolder = row;
        this.$toggleSelection = function1;
        this.$onItemClick = function12;
        this.$onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer must be non-null. Its value is ignored.
        Objects.requireNonNull((Integer) obj2);
        // The mask is the constant 1 run through updateChangedFlags, so nothing captured affects
        // it.
        OrganizerRowKt.OrganizerRow(this.$stateHolder, this.$toggleSelection, this.$onItemClick, this.$onClose, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
