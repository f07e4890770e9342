/*
 * Returns its Integer argument itself; a non-Integer throws ClassCastException and null throws
 * NullPointerException.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

public final class IntIdentity implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Integer integer = (Integer) value;
        integer.intValue();
        return integer;
    }
}
