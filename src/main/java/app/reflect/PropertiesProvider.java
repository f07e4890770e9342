/*
 * Lazy initializer that builds a new PropertyContainer.Data tied to the captured PropertyContainer
 * on every invocation.
 */
package app.reflect;

import tasks.Function0;

public final class PropertiesProvider implements Function0 {
    public final PropertyContainer owner;

    public PropertiesProvider(PropertyContainer propertyContainer) {
        this.owner = propertyContainer;
    }

    @Override
    public final Object invoke() {
        return new PropertyContainer.Data<>(this.owner);
    }
}
