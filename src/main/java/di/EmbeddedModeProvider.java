/*
 * Hands out StopwatchRegistry.instance through Provider after a null check on it; Holder.INSTANCE
 * is the shared provider.
 */
package di;

import inject.Preconditions;
import inject.Provider;
import app.di3.StopwatchRegistry;

public final class EmbeddedModeProvider implements Provider {
    @Override
    public final Object get() {
        StopwatchRegistry registry = StopwatchRegistry.instance;
        Preconditions.checkNotNull(registry);
        return registry;
    }

    public static final class Holder {
        public static final EmbeddedModeProvider INSTANCE = new EmbeddedModeProvider();
    }
}
