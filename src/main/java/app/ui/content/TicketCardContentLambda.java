package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import appstate.AppState;
import kotlin.jvm.functions.Function2;
import otp.ComponentState;
import style.model.TextStyle2;

public final class TicketCardContentLambda implements Function2 {
    public final TextStyle2 style;
    public final ComponentState componentState;
    public final AppState appState;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The trailing changed argument is not kept.
     */
    public TicketCardContentLambda(TextStyle2 style, ComponentState componentState, AppState appState, boolean enabled, Modifier modifier, int changed) {
        this.style = style;
        this.componentState = componentState;
        this.appState = appState;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A fixed 513 is passed instead of the changed value given to the constructor or to
        // invoke.
        AdditionalInfoState.ticketCardContent(this.style, this.componentState, this.appState, this.enabled, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
