/*
 * Supplies a fresh ViewModelComponentBuilder on every get() call, each bound to the selfComponent
 * of the PaymentSingletonComponent given at construction.
 */
package app.di.payment;

public final class ComponentBuilderProvider
implements Lt.i_2 {
    public final PaymentSingletonComponent componentImpl;

    public ComponentBuilderProvider(PaymentSingletonComponent paymentSingletonComponent) {
        this.componentImpl = paymentSingletonComponent;
    }

    @Override
    public final Object get() {
        return new ViewModelComponentBuilder(this.componentImpl.selfComponent);
    }
}
