/*
 * Holds four u0_2 values and a modifier for a ComposablesKt.statesComposable call and replays it
 * with the composer passed to invoke. The states go in first, second, third, fourth order,
 * whatever order the fields are declared in.
 */
package app.common2;

import Kw.u0_2;

import L0.L0_2;

import Wu.D_2;

public final class StatesComposable implements lv.o_2 {
    public final androidx.compose.ui.d_2 $modifier;
    public final u0_2 $firstState;
    public final u0_2 $thirdState;
    public final u0_2 $secondState;
    public final u0_2 $fourthState;

    public StatesComposable(u0_2 lazyValueHolder, u0_2 lazyValueHolder2, u0_2 lazyValueHolder3, u0_2 lazyValueHolder4, androidx.compose.ui.d_2 modifier, int i10) {
        this.$firstState = lazyValueHolder;
        this.$secondState = lazyValueHolder2;
        this.$thirdState = lazyValueHolder3;
        this.$fourthState = lazyValueHolder4;
        this.$modifier = modifier;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, since the constructor's int argument is not stored.
        int iUpdateChangedFlags = L0_2.a(1);
        ComposablesKt.statesComposable(this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$modifier, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
