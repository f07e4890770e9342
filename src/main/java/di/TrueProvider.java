package di;

import inject.Provider;

/**
 * Always supplies Boolean.TRUE; Holder keeps one shared provider.
 */
public final class TrueProvider implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class Holder {
        public static final TrueProvider INSTANCE = new TrueProvider();
    }
}
