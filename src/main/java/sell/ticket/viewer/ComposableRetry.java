package sell.ticket.viewer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableRetry implements Function2 {
    public final ID ticketId;
    public final Function0 callback;
    public final DraftTicketViewerViewModel content;
    public final int flags;

    public ComposableRetry(ID id, Function0 function0, DraftTicketViewerViewModel draftTicketViewerViewModel, int i) {
        this.ticketId = id;
        this.callback = function0;
        this.content = draftTicketViewerViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit whatever the stored flags were. For example, 6 becomes 7
        // and 7 stays 7.
        DraftTicketViewerScreenKt.DraftTicketViewerScreen(this.ticketId, this.callback, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
