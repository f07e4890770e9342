/*
 * Binds a Function1 and an a_2 so that each two-argument invoke renders
 * FindFriendsKt.ContactsPicker with them and with the first argument cast to h_2.
 */
package app.contacts;

import L0.L0_2;
import L0.h_2;

import kotlin.jvm.functions.Function1;

import lv.a_2;
import lv.o_2;

import Wu.D_2;

public final class TextLambda implements o_2 {
    public final Function1 onClick;
    public final a_2 onAction;

    public TextLambda(Function1 function1, a_2 function0, int i) {
        this.onClick = function1;
        this.onAction = function0;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an h_2 throws ClassCastException here.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so it must be a non-null Integer; 1 is always
        // passed to L0_2.a.
        FindFriendsKt.ContactsPicker(this.onClick, this.onAction, composer, L0_2.a(1));
        return D_2.a;
    }
}
