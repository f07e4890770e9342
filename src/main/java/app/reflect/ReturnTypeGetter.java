/*
 * Lazy initializer that resolves the owner's callable descriptor through ReflectionUtils.resolve,
 * calling getDescriptor on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class ReturnTypeGetter implements Function0 {
    public final CallableReference owner;

    public ReturnTypeGetter(CallableReference callableReference) {
        this.owner = callableReference;
    }

    @Override
    public final Object invoke() {
        return ReflectionUtils.resolve(this.owner.getDescriptor());
    }
}
