package app.compose.lambdas2;

import base.Unit;

import tasks.Function0;

// No-op lambda - () -> Unit
public final class UnitLambdaD implements Function0 {
    /**
     * Stateless and always returns Unit.INSTANCE, so one instance can serve every caller.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
