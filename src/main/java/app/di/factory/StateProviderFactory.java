package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import events.EventBus;
import app.inject.Dispatcher;
import keys.KeyProvider;
import app.session.AppConfig;

/**
 * Each get() builds a new CheckoutViewModel and resolves every dependency from its provider at
 * that time, not when the factory is constructed.
 */
public final class StateProviderFactory implements Factory {
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<KeyChecker> keyCheckerProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final KeyProvider keyProvider;

    public StateProviderFactory(
            Provider<AppConfig> appConfigProvider,
            Provider<KeyChecker> keyCheckerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Dispatcher> dispatcherProvider,
            KeyProvider keyProvider) {
        this.appConfigProvider = appConfigProvider;
        this.keyCheckerProvider = keyCheckerProvider;
        this.eventBusProvider = eventBusProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object get() {
        AppConfig appConfig = appConfigProvider.get();
        KeyChecker keyChecker = keyCheckerProvider.get();
        EventBus eventBus = eventBusProvider.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        // keyProvider is not an Provider, so its result is cast here; a non-String value throws
        // ClassCastException before the view model is built.
        String key = (String) keyProvider.get();

        CheckoutViewModel result = new CheckoutViewModel(appConfig, keyChecker, eventBus, dispatcher, key);

        return result;
    }
}
