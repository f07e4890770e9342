/*
 * Stores a modifier and a flags value. When invoked with an L0.h_2 and an Integer, it calls
 * LoadingContent with the modifier, that first argument, and the flags passed through L0_2.a.
 */
package app.hilt.base;

import L0.L0_2;

import Wu.D_2;

import lv.o_2;

public final class ComposableModifierWrapper implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public ComposableModifierWrapper(androidx.compose.ui.d_2 modifier, int changedFlags) {
        this.modifier = modifier;
        this.changed = changedFlags;
    }
    @Override
    public final Object invoke(Object composerObject, Object integerObject) {
        L0.h_2 composer = (L0.h_2)composerObject;
        ((Integer)integerObject).intValue();
        // Bit 0 is forced on first, so 4 becomes 5.
        int invokedAt = L0_2.a(changed | 1);
        RemoveEltaRioScreenKt.LoadingContent(modifier, composer, invokedAt);
        return D_2.a;
    }
}
