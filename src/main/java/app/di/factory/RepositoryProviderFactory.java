/*
 * Factory whose get() builds a new RepositoryBundle on each call. It takes a cache key, cache
 * store, API client, logger and dispatcher from its five providers and passes them to the
 * constructor.
 */
package app.di.factory;

import api.ApiClient;
import cache.CacheStore;
import app.inject.Dispatcher;
import logging.Logger2;

public final class RepositoryProviderFactory implements Lt.d_2 {
    public final Lt.i_2<CacheKey> cacheKeyProvider;
    public final Lt.i_2<CacheStore> cacheStoreProvider;
    public final Lt.i_2<ApiClient> apiClientProvider;
    public final Lt.i_2<Logger2> loggerProvider;
    public final Lt.i_2<Dispatcher> dispatcherProvider;

    public RepositoryProviderFactory(
            Lt.i_2<CacheKey> cacheKeyProvider,
            Lt.i_2<CacheStore> cacheStoreProvider,
            Lt.i_2<ApiClient> apiClientProvider,
            Lt.i_2<Logger2> loggerProvider,
            Lt.i_2<Dispatcher> dispatcherProvider) {
        this.cacheKeyProvider = cacheKeyProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.apiClientProvider = apiClientProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in field order on every call and nothing is cached here, so
        // whether instances are shared depends on each provider.
        CacheKey cacheKey = cacheKeyProvider.get();
        CacheStore cacheStore = cacheStoreProvider.get();
        ApiClient apiClient = apiClientProvider.get();
        Logger2 logger = loggerProvider.get();
        Dispatcher dispatcher = dispatcherProvider.get();

        // Arguments are passed by position, so their order must stay in step with
        // RepositoryBundle's constructor.
        RepositoryBundle result = new RepositoryBundle(cacheKey, cacheStore, apiClient, logger, dispatcher);

        return result;
    }
}
