/*
 * Each get() call builds a new ConfigImpl from a name read from one provider, the fixed settings
 * item and a Dispatcher read from a second provider. The constructor only stores the providers and
 * does not call them.
 */
package app.config;

import app.inject.Dispatcher;
import app.inject.ProviderFactory;

import app.di.runtime.InstanceFactory;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

public final class ConfigFactory implements Provider2 {
    public final LazyProvider<Dispatcher> analyticsProvider;
    public final LazyProvider<String> nameProvider;
    public final TicketItem settings;

    public ConfigFactory(InstanceFactory instanceFactory, TicketItem ticketItem, ProviderFactory providerFactory) {
        this.nameProvider = instanceFactory;
        this.settings = ticketItem;
        this.analyticsProvider = (LazyProvider<Dispatcher>) (LazyProvider) providerFactory;
    }

    @Override
    public final Object get() {
        // Both providers are called on every get(), so each ConfigImpl gets whatever values they
        // return at that moment.
        return new ConfigImpl(this.nameProvider.get(), this.settings, this.analyticsProvider.get());
    }
}
