/*
 * Lazy initializer that builds a new FunctionContainer.Data tied to the captured FunctionContainer
 * on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class FunctionsProvider implements Function0 {
    public final FunctionContainer owner;

    public FunctionsProvider(FunctionContainer functionContainer) {
        this.owner = functionContainer;
    }

    @Override
    public final Object invoke() {
        return new FunctionContainer.Data<>(this.owner);
    }
}
