/*
 * Builds a new PaymentHandler.Meta on each get() from the current CacheStore and SdkLogger
 * provider values.
 */
package app.payments.flow;

import app.di.runtime.InstanceFactory;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

import paymentstate.CacheStore;

import sdkcore.SdkLogger;

public final class PaymentHandlerFactory implements Provider2 {
    public final LazyProvider<CacheStore> paymentConfigProvider;
    public final LazyProvider<SdkLogger> analyticsProvider;

    /**
     * paymentConfigProvider arrives as an InstanceFactory and is stored in a LazyProvider field
     * without a cast, so InstanceFactory must be a LazyProvider type.
     */
    public PaymentHandlerFactory(InstanceFactory paymentConfigProvider,
                                 LazyProvider analyticsProvider) {
        this.paymentConfigProvider = paymentConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new PaymentHandler.Meta(
                paymentConfigProvider.get(),
                analyticsProvider.get());
    }
}
