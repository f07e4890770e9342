/*
 * Provider that wraps its ApiConfigProvider in a new ValueSupplier on each get, so the config is
 * read only when that supplier runs.
 */
package di;

import inject.Provider;

public final class ProviderHolder implements Provider {
    public final ApiConfigProvider configProvider;

    public ProviderHolder(ApiConfigProvider httpRunner) {
        this.configProvider = httpRunner;
    }

    @Override
    public final Object get() {
        return new ValueSupplier(this.configProvider);
    }
}
