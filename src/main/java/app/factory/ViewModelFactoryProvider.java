/*
 * Supplies a CoroutineDispatchers instance; create builds a new one with the argument 0 on every
 * call.
 */
package app.factory;

import app.di.runtime.Provider2;

import modules.DispatchersModule;

public final class ViewModelFactoryProvider implements Provider2<CoroutineDispatchers> {
    public static CoroutineDispatchers create(DispatchersModule dispatchersModule) {
        return new CoroutineDispatchers(0);
    }
}
