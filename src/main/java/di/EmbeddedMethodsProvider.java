package di;

import collections.Sets;
import inject.Provider;

import java.util.Set;

/**
 * Supplies a one-element set holding "EmbeddedIxreTix", built anew on each call.
 */
public final class EmbeddedMethodsProvider implements Provider {
    @Override
    public final Object get() {
        return (Set) Sets.setOf("EmbeddedIxreTix");
    }

    public static final class Holder {
        public static final EmbeddedMethodsProvider INSTANCE = new EmbeddedMethodsProvider();
    }
}
