/*
 * Factory that builds a new ListType on each get call, around the CacheStore taken from the lazy
 * provider, so each call yields a separate ListType instance.
 */
package app.session;

import app.di.runtime.Factory;
import app.di.runtime.LazyProvider;

import cache.CacheStore;

public final class ClientProvider implements Factory {
    public final LazyProvider<CacheStore> provider;

    public ClientProvider(LazyProvider<CacheStore> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        CacheStore cacheStore = this.provider.get();
        return new ListType(cacheStore);
    }
}
