/*
 * Does nothing when invoked; it only returns the shared Unit.INSTANCE.
 */
package app.compose.lambdas2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// No-op lambda - () -> Unit
public final class UnitLambdaD implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
