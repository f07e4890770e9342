/*
 * Keeps a modifier, a flags value and an lv.a_2 callback. On invoke it calls SuccessContent with
 * the flags (lowest bit forced on through L0_2.a), the cast first argument, the modifier and the
 * callback.
 */
package app.hilt.base;

import L0.L0_2;

import Wu.D_2;

import lv.o_2;

public final class ComposableWrapperWithModifier implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;
    public final lv.a_2 content;

    public ComposableWrapperWithModifier(int i, androidx.compose.ui.d_2 m, lv.a_2 content) {
        this.modifier = m;
        this.content = content;
        this.changed = i;
    }
    @Override
    public final Object invoke(Object composerObject, Object identityObject) {
        L0.h_2 composerObj = (L0.h_2)composerObject;
        ((Integer)identityObject).intValue();
        int changedFlags = L0_2.a(changed | 1);
        RemoveEltaRioScreenKt.SuccessContent(changedFlags, composerObj, this.modifier, this.content);
        return D_2.a;
    }
}
