/*
 * Runs one of two actions on a loosely typed target, chosen by the mode fixed at construction.
 */
package app.autobuy;

import kotlin.jvm.functions.Function1;

public final class ModeAction implements lv.a_2 {

    public final int mode;
    public final Object target;

    public ModeAction(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 treats the target as a Function1 and sends it ResultAction.Dismissed.INSTANCE.
        // Any other mode casts it to v4.d_2 and calls e(). A mismatched target fails the cast.
        if (mode == 0) {
            ((Function1) target).invoke(ResultAction.Dismissed.INSTANCE);
            return Wu.D_2.a;
        }
        ((v4.d_2) target).e();
        return Wu.D_2.a;
    }
}
