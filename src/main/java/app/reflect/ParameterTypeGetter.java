/*
 * Lazy initializer that resolves the parameter's descriptor through ReflectionUtils.resolve,
 * calling getParameterDescriptor on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class ParameterTypeGetter implements Function0 {
    public final AppState parameter;

    public ParameterTypeGetter(AppState appState) {
        this.parameter = appState;
    }

    @Override
    public final Object invoke() {
        return ReflectionUtils.resolve(this.parameter.getParameterDescriptor());
    }
}
