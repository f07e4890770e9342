package app.ui2;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

/**
 * Holds a discount code view model, a label and two callbacks, and renders the discount code
 * dialog with them when invoked with a Composer.
 */
public final class TextActionComposable implements Function2 {

    public final DiscountCodeViewModel state;
    public final String label;
    public final Function0 first;
    public final Function0 second;
    public TextActionComposable(DiscountCodeViewModel state, String label, Function0 first, Function0 second, int changed) {
        this.state = state;
        this.label = label;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags are fixed at updateChangedFlags(385) on every call, whatever changed value was
        // passed to the constructor.
        int updatedFlags = ComposerUtils.updateChangedFlags(385);
        DiscountCodeScreenKt.DiscountCodeDialog(this.state, this.label, this.first, this.second, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
