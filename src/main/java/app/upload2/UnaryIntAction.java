/*
 * A nonzero kind negates its Integer argument, so 5 gives -5; kind 0 casts the argument to String
 * and returns Unit.INSTANCE.
 */
package app.upload2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UnaryIntAction implements Function1 {
    public final int kind;

    public UnaryIntAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            return Integer.valueOf(-((Integer) obj).intValue());
        }
        String it = (String) obj;
        return Unit.INSTANCE;
    }
}
