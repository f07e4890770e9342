/*
 * Captures a modifier, a TextStyle2 and a key, and on invoke calls
 * ContentComposables.modifierContent with them, the h_2 and L0_2.a(key | 1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;
import style.model.TextStyle2;

public final class ModifierContentLambda implements o_2 {
    public final d_2 modifier;
    public final TextStyle2 style;
    public final int key;

    public ModifierContentLambda(d_2 modifier, TextStyle2 style, int key) {
        this.modifier = modifier;
        this.style = style;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 0 turns key 14 into 15 before L0_2.a.
        ContentComposables.modifierContent(this.modifier, this.style, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
