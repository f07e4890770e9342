/*
 * Builds a new ArgumentsBuilder on every get(). It reads the Event2 provider first and the
 * AccessConfig provider second, then passes both values to the constructor. Whether those values
 * are cached is up to the LazyProvider instances.
 */
package app.inject;

import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

import config.AccessConfig;
import config.Event2;

public final class ProviderFactory implements Provider2 {
    public final LazyProvider<Event2> configProvider;
    public final LazyProvider<AccessConfig> serviceProvider;

    public ProviderFactory(LazyProvider<Event2> lazyProvider, LazyProvider<AccessConfig> lazyProvider2) {
        this.configProvider = lazyProvider;
        this.serviceProvider = lazyProvider2;
    }

    @Override // app.di.runtime.Provider2
    public final Object get() {
        return new ArgumentsBuilder(this.configProvider.get(), this.serviceProvider.get());
    }
}
