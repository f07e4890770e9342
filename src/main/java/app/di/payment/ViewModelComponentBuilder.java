/*
 * Builder handed out by ComponentBuilderProvider that keeps the payment component and collects an
 * owner through chained calls.
 */
package app.di.payment;

import app.paymentsheet.ach.PaymentEvent;

import java.util.Objects;

public final class ViewModelComponentBuilder
implements EventSelectionHandler {
    public final PaymentSingletonComponent component;
    public PaymentEvent.ArgumentsBuilder owner;
    public androidx.lifecycle.b0_2 savedStateHandle;

    public ViewModelComponentBuilder(PaymentSingletonComponent paymentSingletonComponent) {
        this.component = paymentSingletonComponent;
    }

    /**
     * Rejects a null owner with NullPointerException before storing it, then returns this so calls
     * can chain.
     */
    @Override
    public final ViewModelComponentBuilder owner(PaymentEvent.ArgumentsBuilder argumentsBuilder) {
        Objects.requireNonNull(argumentsBuilder);
        this.owner = argumentsBuilder;
        return this;
    }
}
