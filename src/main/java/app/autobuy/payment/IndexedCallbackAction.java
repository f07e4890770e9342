/*
 * Binds a fixed index to a one-argument callback. Calling the action with no arguments forwards
 * that index boxed as an Integer, so index 3 leads to callback(3).
 */
package app.autobuy.payment;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class IndexedCallbackAction implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexedCallbackAction(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer num = Integer.valueOf(this.index);
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}
