/*
 * Keeps the arguments of one TextStyleKt.RenderText call so it can be run again. Invoke adds the
 * composer it is given and a flags value derived from $$changed.
 */
package app.common2;

import L0.L0_2;

import Wu.D_2;

public final class CardComposable implements lv.o_2 {
    public final int $$changed;
    public final long $backgroundColor;
    public final long $contentColor;
    public final float $elevation;
    public final androidx.compose.ui.d_2 $modifier;

    public CardComposable(androidx.compose.ui.d_2 modifier, long j10, float f10, long j11, int i10) {
        this.$modifier = modifier;
        this.$backgroundColor = j10;
        this.$elevation = f10;
        this.$contentColor = j11;
        this.$$changed = i10;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before L0_2.a, so a stored 4 becomes 5 while 5 stays 5. A second
        // argument that is not an Integer has already thrown ClassCastException one line earlier.
        int iUpdateChangedFlags = L0_2.a(this.$$changed | 1);
        TextStyleKt.RenderText(this.$modifier, this.$backgroundColor, this.$elevation, this.$contentColor, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
