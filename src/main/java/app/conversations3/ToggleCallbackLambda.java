package app.conversations3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Defers a call to ConversationsUi.ConversationList with the captured flow, enabled flag, click
 * handler and modifier. The value 57 is fixed.
 */
public final class ToggleCallbackLambda implements Function2 {
    public final v4.d_2 flow;
    public final boolean enabled;
    public final Function1 onClick;
    public final Modifier modifier;

    public ToggleCallbackLambda(v4.d_2 flow, boolean enabled, Function1 onClick, Modifier modifier, int i) {
        this.flow = flow;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = RecomposeScopeImplKt.updateChangedFlags(57);
        ConversationsUi.ConversationList(this.flow, this.enabled, this.onClick, this.modifier, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
