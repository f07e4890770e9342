/*
 * Captures the arguments of ListingComposablesKt.PriceBreakdownItem so the composable can be run
 * again later with a Composer, forwarding each stored value unchanged in the same order.
 */
package app.listing.compose;

import androidx.compose.ui.d_2;

import app.ticket.listing2.StepCounterState;

import ui.button.ButtonState;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class ContentWrapper2 implements Function2 {

    public final d_2 modifier;
    public final StepCounterState viewModel;
    public final ButtonState state;
    public final Function1 onChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String label;
    /**
     * Caller's flag bits; invoke sets the lowest bit before converting them with
     * ComposerUtils.changedFlags.
     */
    public final int flags;

    public ContentWrapper2(d_2 modifier, StepCounterState viewModel, ButtonState state, Function1 onChange, Function0 onPrimary, Function0 onSecondary, String label, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.onChange = onChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object comp2) {
        ((Integer) comp2).intValue();
        // The second argument must be an Integer but is ignored; for example, stored flags 6
        // become 7 before conversion, while flags that are already odd are unchanged.
        int arg = ComposerUtils.changedFlags(flags | 1);
        ListingComposablesKt.PriceBreakdownItem(modifier, viewModel, state, onChange,
            onPrimary, onSecondary, label, (Composer) composer, arg);

        return Unit.INSTANCE;
    }
}
