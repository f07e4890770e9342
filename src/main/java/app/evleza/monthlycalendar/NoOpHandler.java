/*
 * A one-argument function that casts its argument to e_2 and otherwise ignores it; any other type
 * throws ClassCastException.
 */
package app.evleza.monthlycalendar;

import Wu.D_2;

import e1.e_2;

import kotlin.jvm.functions.Function1;

public final class NoOpHandler implements Function1 {
    public NoOpHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        e_2 offset = (e_2) obj;
        return D_2.a;
    }
}
