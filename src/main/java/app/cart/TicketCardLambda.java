package app.cart;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import closedloop.ClosedLoopUiProvider;
import com.dallaza.android.core.model.event.ClosedLoopInformation;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Redraws the closed-loop info notice with the values captured at creation.
 */
public final class TicketCardLambda implements tasks.Function2 {
    public final Modifier modifier;
    public final ClosedLoopInformation closedLoopInfo;
    public final ClosedLoopUiProvider onClick;
    public final int flags;

    public TicketCardLambda(
            Modifier modifier,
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
        // The lowest bit is always set on the stored flags before they go through
        // updateChangedFlags, so flags 6 becomes 7.
        CartNoticesKt.ClosedLoopInfoNotice(
                modifier, closedLoopInfo, onClick, c, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
