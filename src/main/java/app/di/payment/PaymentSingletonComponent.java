/*
 * Builds the payment dependency graph once: it points selfComponent at itself, then creates the
 * builder provider and a configuration provider chained through an ApplicationContextProvider made
 * from the Application.
 */
package app.di.payment;

import app.artist.entity.PaymentModule;

import android.app.Application;

public final class PaymentSingletonComponent {
    public final Application application;
    public final ComponentBuilderProvider componentBuilderProvider;
    public final PaymentConfigurationProvider paymentConfigurationProvider;
    public final PaymentSingletonComponent selfComponent;

    public PaymentSingletonComponent(PaymentModule paymentModule, Application application) {
        // Assigned first, so ComponentBuilderProvider.get(), which reads selfComponent, never sees
        // null.
        this.selfComponent = this;
        this.application = application;
        this.componentBuilderProvider = new ComponentBuilderProvider(this);
        Lt.e_2 applicationInstance = Lt.e_2.a(application);
        ApplicationContextProvider applicationContextProvider = new ApplicationContextProvider(paymentModule, applicationInstance);
        this.paymentConfigurationProvider = new PaymentConfigurationProvider(paymentModule, applicationContextProvider);
    }
}
