/*
 * Function2 that renders ActiveAutoBuysList from the captured item list, click handler and
 * modifier. It passes the Composer it is invoked with and returns Unit.
 */
package app.autobuy.ui;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import functions.Function2;

public final class ListFilterScreenLambda implements Function2 {
    /**
     * Raw ArrayList handed to the list composable on each invoke; changes made to it elsewhere are
     * seen on the next call.
     */
    public final ArrayList items;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changedBits;

    public ListFilterScreenLambda(int changedBits, Modifier modifier, ArrayList items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit, so stored bits 6 become 7 before conversion.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        Function1 onClick = this.onClick;
        // ActiveAutoBuysList takes the flags and the Composer first and the modifier, items and
        // handler after, unlike the screen-level calls in this package.
        ActiveAutoBuysKt.ActiveAutoBuysList(changedFlags, composer, this.modifier, this.items, onClick);
        return Unit.INSTANCE;
    }
}
