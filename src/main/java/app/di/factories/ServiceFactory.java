package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.client.ClientSession;

public final class ServiceFactory implements Factory {
    public final Provider<ClientSession> provider;

    public ServiceFactory(Provider<ClientSession> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each get builds a new ArgumentsBuilder from whatever provider.get returns at that call.
        return new ArgumentsBuilder(
                (ClientSession) provider.get()
        );
    }
}
