/*
 * Forwards accept to a SelectEventResultHandler and a() to M2_2.d, each by casting the one stored
 * target to the type that call needs.
 */
package app.sell.flow4;

import io.sentry.M2_2;

public final class ForwardingSupplier implements io.sentry.util.h_2.a_2, Bu.d_2 {
    public final Object target;

    @Override
    public void accept(Object t) {
        ((SelectEventResultHandler) target).invoke(t);
    }

    @Override
    public Object a() {
        return M2_2.d((M2_2) target);
    }

    public ForwardingSupplier(Object target) {
        this.target = target;
    }
}
