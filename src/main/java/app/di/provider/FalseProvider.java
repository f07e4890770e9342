/*
 * Dagger Factory whose get always yields Boolean.FALSE. Holder.instance is the one shared
 * instance, created when Holder is first used.
 */
package app.di.provider;

import dagger.internal.Factory;

public final class FalseProvider implements Factory {

    public static final class Holder {
        public static final FalseProvider instance = new FalseProvider();
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
