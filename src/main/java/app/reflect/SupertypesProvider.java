/*
 * Lazy initializer that creates a new inner Targets.Data bound to the owner Targets on every call.
 */
package app.reflect;

import tasks.Function0;

public final class SupertypesProvider implements Function0 {
    public final Targets owner;

    public SupertypesProvider(Targets targets) {
        this.owner = targets;
    }

    @Override
    public final Object invoke() {
        return this.owner.new Data();
    }
}
