package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import api.ApiClient;
import cache.CacheStore;
import app.inject.Dispatcher;
import logging.Logger2;

/**
 * Each get() builds a new RepositoryBundle and resolves its dependencies only when called.
 */
public final class RepositoryProviderFactory implements Factory {
    public final Provider<CacheKey> cacheKeyProvider;
    public final Provider<CacheStore> cacheStoreProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public RepositoryProviderFactory(
            Provider<CacheKey> cacheKeyProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<Logger2> loggerProvider,
            Provider<Dispatcher> dispatcherProvider) {
        this.cacheKeyProvider = cacheKeyProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.apiClientProvider = apiClientProvider;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in the same order as the RepositoryBundle constructor parameters;
        // keep the two aligned when adding or removing a dependency.
        CacheKey cacheKey = cacheKeyProvider.get();
        CacheStore cacheStore = cacheStoreProvider.get();
        ApiClient apiClient = apiClientProvider.get();
        Logger2 logger = loggerProvider.get();
        Dispatcher dispatcher = dispatcherProvider.get();

        RepositoryBundle result = new RepositoryBundle(cacheKey, cacheStore, apiClient, logger, dispatcher);

        return result;
    }
}
