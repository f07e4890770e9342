/*
 * Captures a modifier, two strings, an int flags and a key, and on invoke calls
 * ContentComposables.labelContent, passing flags after the h_2 and L0_2.a(key | 1) last.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;

public final class LabelContentLambda implements o_2 {
    public final d_2 modifier;
    public final String label;
    public final String hint;
    public final int flags;
    public final int key;

    /**
     * flags and key are both int and come first here, so mixing them up at a call site compiles
     * but changes which one is ORed with 1.
     */
    public LabelContentLambda(int flags, int key, d_2 modifier, String label, String hint) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ContentComposables.labelContent(this.modifier, this.label, this.hint, (h_2) composer, this.flags, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
