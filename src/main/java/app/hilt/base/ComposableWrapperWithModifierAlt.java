/*
 * Keeps a modifier, a flags value and an lv.a_2 callback for ErrorContent. Each invoke passes
 * ErrorContent, in this order, the flags with bit 0 set through L0_2.a, its first argument cast to
 * L0.h_2, the modifier and the callback.
 */
package app.hilt.base;

import L0.L0_2;

import Wu.D_2;

import lv.o_2;

public final class ComposableWrapperWithModifierAlt implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;
    public final lv.a_2 content;

    public ComposableWrapperWithModifierAlt(int changed, androidx.compose.ui.d_2 modifier, lv.a_2 function0) {
        this.modifier = modifier;
        this.content = function0;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerObject, Object intObject) {
        L0.h_2 composer = (L0.h_2)composerObject;
        ((Integer)intObject).intValue();
        int changedFlags = L0_2.a(changed | 1);
        RemoveEltaRioScreenKt.ErrorContent(changedFlags, composer, modifier, content);
        return D_2.a;
    }
}
