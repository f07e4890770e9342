/*
 * Stores a modifier, closed-loop information and a closed-loop UI provider, and re-issues
 * ClosedLoopInfoNotice with them on each invoke. The lowest bit of the stored flags is set first,
 * so flags 2 is sent as 3.
 */
package app.cart;

import closedloop.ClosedLoopUiProvider;
import com.dallaza.android.core.model.event.ClosedLoopInformation;
import runtime.Composer;
import stdlib.Unit;

public final class TicketCardLambda implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final ClosedLoopInformation closedLoopInfo;
    /**
     * Named onClick but typed as ClosedLoopUiProvider; it is forwarded unchanged as the notice's
     * third argument.
     */
    public final ClosedLoopUiProvider onClick;
    public final int flags;

    public TicketCardLambda(
            androidx.compose.ui.d_2 modifier,
            ClosedLoopInformation closedLoopInfo,
            ClosedLoopUiProvider onClick,
            int flags) {
        this.modifier = modifier;
        this.closedLoopInfo = closedLoopInfo;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartNoticesKt.ClosedLoopInfoNotice(
                modifier, closedLoopInfo, onClick, c, runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
