package app.payments;

import dagger.internal.Factory;
import dagger.internal.Provider;
import session.ClientSession;

public final class SessionProvider implements Factory {
    public final Provider<ClientSession> provider;

    public SessionProvider(Provider<ClientSession> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.provider.get();
        // Each call builds a new ClientWrapper around whatever the provider returns at that
        // moment.
        return new ClientWrapper((ClientSession) obj);
    }
}
