/*
 * Supplies SharedScheduler.instance through Provider after a null check. It first reads
 * Dispatchers.defaultScheduler, which makes Java initialize Dispatchers if it has not been
 * already.
 */
package di;

import coroutines.Dispatchers;
import inject.Preconditions;
import inject.Provider;
import scheduling.DefaultScheduler;
import scheduling.SharedScheduler;

public final class PaymentConfigProvider implements Provider {
    @Override
    public final Object get() {
        DefaultScheduler scheduler = Dispatchers.defaultScheduler;
        SharedScheduler sharedScheduler = SharedScheduler.instance;
        Preconditions.checkNotNull(sharedScheduler);
        return sharedScheduler;
    }

    public static final class Holder {
        public static final PaymentConfigProvider INSTANCE = new PaymentConfigProvider();
    }
}
