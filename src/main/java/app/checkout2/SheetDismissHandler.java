/*
 * Ignores its argument and, each time it is invoked, clears focus through the captured focus
 * handler, passing false to clearFocus.
 */
package app.checkout2;

import focus.FocusHandler;

import kotlin.jvm.functions.Function1;

import lang.UnitValue;

public final class SheetDismissHandler implements Function1 {

    public final FocusHandler sheetState;

    public SheetDismissHandler(FocusHandler sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.sheetState.clearFocus(false);
        return UnitValue.INSTANCE;
    }
}
