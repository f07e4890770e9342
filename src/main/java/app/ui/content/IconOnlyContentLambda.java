package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ticket.TicketItem;

/**
 * Replays iconOnlyContent for one TicketItem.
 */
public final class IconOnlyContentLambda implements Function2 {
    public final TicketItem item;

    /**
     * changed is not kept, and invoke always passes a fixed 1.
     */
    public IconOnlyContentLambda(TicketItem item, int changed) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.iconOnlyContent(this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
