/*
 * Provider that creates a new Mapper on each call, with a Holder supplying one shared factory
 * instance.
 */
package factories;

import app.analytics4.Mapper;
import app.di.runtime.Provider;

public final class ObjectMapperFactory implements Provider {
    public static final class Holder {
        public static final ObjectMapperFactory INSTANCE = new ObjectMapperFactory();
    }

    @Override
    public final Object get() {
        return new Mapper();
    }
}
