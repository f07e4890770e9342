/*
 * Two-argument callback that, given a composer and an Integer, forwards its two stored actions,
 * its callback and its flags to PaymentCardScreenKt.SecureContainer.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;

public final class ComposeBlockLambda implements lv.o_2 {
    public final lv.a_2 first;
    public final lv.a_2 second;
    public final Function1 callback;
    public final int flags;

    public ComposeBlockLambda(lv.a_2 first, lv.a_2 second, Function1 callback, int flags) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        // changedObj must be a non-null Integer, or the cast and getClass below throw; its value
        // is otherwise unused.
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        // The stored flags are ORed with 1 before L0.L0_2.a. For example, flags 4 becomes 5.
        int changedFlags = L0.L0_2.a(this.flags | 1);
        PaymentCardScreenKt.SecureContainer(this.first, this.second, this.callback, composer, changedFlags);
        return Wu.D_2.a;
    }
}
