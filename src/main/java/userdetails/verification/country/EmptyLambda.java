/*
 * A no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package userdetails.verification.country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
