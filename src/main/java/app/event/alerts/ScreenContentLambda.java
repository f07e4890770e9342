/*
 * Wraps an EventSortState and a one-argument callback into a two-argument function. The function
 * forwards both, together with the Composer taken from its first argument, to EptsRowKt.EptsRow.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

import lang.Unit;

import sorting.EventSortState;

public final class ScreenContentLambda implements Function2 {

    public final EventSortState action;
    public final Function1 block;

    public ScreenContentLambda(EventSortState action, Function1 block, int defaultArgument) {
        this.action = action;
        this.block = block;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The flags come from the fixed value 9 passed to updateChangedFlags, not from any
        // constructor input.
        EptsRowKt.EptsRow(this.action, this.block, (Composer) selection, ComposerUtils.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
