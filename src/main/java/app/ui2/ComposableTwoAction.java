/*
 * Holds a discount code view model and two callbacks, and renders the discount code screen with
 * them when invoked with a Composer.
 */
package app.ui2;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ComposableTwoAction implements Function2 {

    public final DiscountCodeViewModel state;
    public final Function0 first;
    public final Function0 second;
    public ComposableTwoAction(DiscountCodeViewModel state, Function0 first, Function0 second, int changed) {
        this.state = state;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags are fixed at updateChangedFlags(1) and are not taken from the caller or from
        // the constructor.
        int updatedFlags = ComposerUtils.updateChangedFlags(1);
        DiscountCodeScreenKt.DiscountCodeScreen(this.state, this.first, this.second, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
