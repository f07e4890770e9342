package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ticket.TicketItem;

/**
 * Replays iconContent for one TicketItem and its click handler.
 */
public final class IconContentLambda implements Function2 {
    public final TicketItem item;
    public final Function0 onClick;
    public final int key;

    public IconContentLambda(TicketItem item, Function0 onClick, int key) {
        this.item = item;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit of key is set before passing, so key 2 becomes 3.
        AdditionalInfoState.iconContent(this.item, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
