/*
 * Holds two callbacks and, when invoked with a Composer, renders the discount code bottom sheet
 * with them.
 */
package app.ui2;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ComposableLambdaInvoker implements Function2 {

    public final Function0 first;
    public final Function0 second;
    public ComposableLambdaInvoker(Function0 first, Function0 second, int changed) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags are fixed at updateChangedFlags(7) on every call and are not taken from the
        // caller.
        int updatedFlags = ComposerUtils.updateChangedFlags(7);
        DiscountCodeScreenKt.DiscountCodeBottomSheet(this.first, this.second, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
