/*
 * Provider that returns a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package factories;

import app.di.runtime.Provider;

import java.util.LinkedHashMap;

public final class MapFactory implements Provider {
    public final EventSelectionHandler module;

    public MapFactory(EventSelectionHandler module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Only a null check on the module: a null module makes get throw NullPointerException.
        this.module.getClass();
        return new LinkedHashMap<>();
    }
}
