/*
 * Captures a modifier, a HeaderStyle and a key, and on invoke calls
 * ContentComposables.headerContent with them, the given h_2 and L0_2.a(key | 1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;
import style.model.HeaderStyle;

public final class HeaderContentLambda implements o_2 {
    public final d_2 modifier;
    public final HeaderStyle style;
    public final int key;

    public HeaderContentLambda(d_2 modifier, HeaderStyle style, int key) {
        this.modifier = modifier;
        this.style = style;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 0 turns key 12 into 13; the Integer argument is only cast, never forwarded.
        ContentComposables.headerContent(this.modifier, this.style, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
