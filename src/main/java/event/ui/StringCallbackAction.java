/*
 * Binds one string to a one-argument callback, giving a no-argument action that passes the stored
 * string, null included, to the callback and returns Unit.
 */
package event.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(Function1 function1, String str) {
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
