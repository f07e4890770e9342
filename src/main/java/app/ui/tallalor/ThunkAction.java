/*
 * Zero-argument action chosen by kind: kind 0 runs a wrapped Function0 and returns Unit, and any
 * other kind returns the result of UploadsHttpBody.a for the target body.
 */
package app.ui.tallalor;

import com.apollographql.apollo.api.http.UploadsHttpBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkAction implements Function0 {
    public final int kind;
    /**
     * Its type must match kind, since each branch casts it.
     */
    public final Object target;

    public ThunkAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                result = Unit.INSTANCE;
                break;
            default:
                result = UploadsHttpBody.a((UploadsHttpBody) this.target);
                break;
        }
        return result;
    }
}
