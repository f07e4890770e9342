/*
 * Lazy initializer that builds a new EventScreenState.Data tied to the captured EventScreenState
 * on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class ConstructorsProvider implements Function0 {
    public final EventScreenState owner;

    public ConstructorsProvider(EventScreenState eventScreenState) {
        this.owner = eventScreenState;
    }

    @Override
    public final Object invoke() {
        return new EventScreenState.Data<>(this.owner);
    }
}
