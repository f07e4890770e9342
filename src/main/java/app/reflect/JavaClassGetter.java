/*
 * Lazy initializer that resolves the descriptor held by the KClassImpl.Data through
 * ReflectionUtils.resolve, calling getDescriptor on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class JavaClassGetter implements Function0 {
    public final KClassImpl.Data classHolder;

    public JavaClassGetter(KClassImpl.Data data) {
        this.classHolder = data;
    }

    @Override
    public final Object invoke() {
        return ReflectionUtils.resolve(this.classHolder.getDescriptor());
    }
}
