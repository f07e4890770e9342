package app.di.provider;

import Lt.d_2;

/**
 * Always supplies Boolean.FALSE. Holder delays creating the shared instance until first use.
 */
public final class FalseProvider implements d_2 {

    public static final class Holder {
        public static final FalseProvider instance = new FalseProvider();
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
