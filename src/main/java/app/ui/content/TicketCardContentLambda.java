/*
 * Captures a TextStyle2, a ComponentState, an AppState, an enabled flag and a modifier. On invoke
 * it passes them to AdditionalInfoState.ticketCardContent with the caller's h_2.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import appstate.AppState;
import lv.o_2;
import otp.ComponentState;
import style.model.TextStyle2;

public final class TicketCardContentLambda implements o_2 {
    public final TextStyle2 style;
    public final ComponentState componentState;
    public final AppState appState;
    public final boolean enabled;
    public final d_2 modifier;

    /**
     * The five references are stored; the trailing int is not kept.
     */
    public TicketCardContentLambda(TextStyle2 style, ComponentState componentState, AppState appState, boolean enabled, d_2 modifier, int changed) {
        this.style = style;
        this.componentState = componentState;
        this.appState = appState;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The last argument is always L0_2.a(513) and does not depend on any captured value or on
        // the Integer passed to invoke.
        AdditionalInfoState.ticketCardContent(this.style, this.componentState, this.appState, this.enabled, this.modifier, (h_2) composer, L0_2.a(513));
        return D_2.a;
    }
}
