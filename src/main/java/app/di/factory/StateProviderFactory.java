/*
 * Factory whose get() builds a new CheckoutViewModel on each call. The app config, key checker,
 * event bus and dispatcher come from typed providers, and a string key comes from keyProvider.
 */
package app.di.factory;

import events.EventBus;
import app.inject.Dispatcher;
import keys.KeyProvider;
import app.session.AppConfig;

public final class StateProviderFactory implements Lt.d_2 {
    public final Lt.i_2<AppConfig> appConfigProvider;
    public final Lt.i_2<KeyChecker> keyCheckerProvider;
    public final Lt.i_2<EventBus> eventBusProvider;
    public final Lt.i_2<Dispatcher> dispatcherProvider;
    /**
     * Unlike the other fields, keyProvider has no type argument, so its result is cast where it is
     * used.
     */
    public final KeyProvider keyProvider;

    public StateProviderFactory(
            Lt.i_2<AppConfig> appConfigProvider,
            Lt.i_2<KeyChecker> keyCheckerProvider,
            Lt.i_2<EventBus> eventBusProvider,
            Lt.i_2<Dispatcher> dispatcherProvider,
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
        // The cast throws ClassCastException if keyProvider returns something other than a String;
        // a null value passes through unchanged.
        String key = (String) keyProvider.get();

        // Arguments are passed by position, so their order must stay in step with
        // CheckoutViewModel's constructor.
        CheckoutViewModel result = new CheckoutViewModel(appConfig, keyChecker, eventBus, dispatcher, key);

        return result;
    }
}
