package identity.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory {
    public final Provider<AccessConfig> provider;

    public ModelFactory(Provider<AccessConfig> lazyProvider) {
        this.provider = lazyProvider;
    }

    /**
     * Builds a new ReflectionUtils from the current AccessConfig on every call.
     */
    @Override // Factory
    public final Object get() {
        return new ReflectionUtils(this.provider.get());
    }
}
