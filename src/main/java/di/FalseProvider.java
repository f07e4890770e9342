/*
 * Provider whose get always returns Boolean.FALSE; Holder.INSTANCE is its shared instance.
 */
package di;

import inject.Provider;

public final class FalseProvider implements Provider {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class Holder {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }
}
