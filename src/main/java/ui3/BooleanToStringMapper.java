/*
 * Maps a Boolean to "true" or "false"; a null argument throws NullPointerException when it is
 * unboxed.
 */
package ui3;

import kotlin.jvm.functions.Function1;

public final class BooleanToStringMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((Boolean) obj).booleanValue());
    }
}
