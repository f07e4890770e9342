/*
 * Supplies the main dispatcher held by MainDispatcherLoader through Provider, after a null check.
 * Holder.INSTANCE is a shared instance of the provider.
 */
package di;

import coroutines.Dispatchers;
import inject.Preconditions;
import inject.Provider;
import loader.MainDispatcherLoader;
import mainthread.MainDispatcher;
import scheduling.DefaultScheduler;

public final class ConfigProvider implements Provider {
    @Override
    public final Object get() {
        // Reading this static field makes Java initialize Dispatchers if it has not been already;
        // the value itself is not returned.
        DefaultScheduler scheduler = Dispatchers.defaultScheduler;
        MainDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    public static final class Holder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
