package identity.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerFactory implements Factory {
    public final Provider<AccessConfig> provider;

    public ControllerFactory(Provider<AccessConfig> lazyProvider) {
        this.provider = lazyProvider;
    }

    /**
     * Builds a new TicketItem from the current AccessConfig on every call.
     */
    @Override // Factory
    public final Object get() {
        return new TicketItem(this.provider.get());
    }
}
