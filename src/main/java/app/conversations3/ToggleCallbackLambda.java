/*
 * Replays ConversationsUi.ConversationList with the stored flow, enabled flag, click callback and
 * modifier, plus the h_2 first argument and the value L0_2.a returns for 57.
 */
package app.conversations3;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import kotlin.jvm.functions.Function1;
import lv.o_2;

public final class ToggleCallbackLambda implements o_2 {
    public final v4.d_2 flow;
    public final boolean enabled;
    public final Function1 onClick;
    public final androidx.compose.ui.d_2 modifier;

    public ToggleCallbackLambda(v4.d_2 flow, boolean enabled, Function1 onClick, androidx.compose.ui.d_2 modifier, int i) {
        this.flow = flow;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(57);
        ConversationsUi.ConversationList(this.flow, this.enabled, this.onClick, this.modifier, (h_2) obj, iA);
        return D_2.a;
    }
}
