/*
 * Turns the current PaymentSelection into the object that confirmation needs. A Saved selection is
 * passed to the handler's forSavedSelection along with config and customerId. A New selection
 * builds card payment method params from its form and wraps them, with the handler's intent,
 * request options and event reporter, in a ConfirmStep.Launch. Any other value, null included,
 * ends in NoWhenBranchMatchedException.
 */
package app.payments.flow;

import paymentargs.ArgumentsBuilder;

import models.AppEnvironment;
import models.FormSelection;
import models.FutureUsage;
import models.TicketAttribute;

import com.stripe.android.model.StripeIntent;

import confirmation.ConfirmStep;
import confirmation.ConfirmationRequest;

import kotlin.NoWhenBranchMatchedException;

import paymentstate.CacheStore;
import paymentstate.PaymentSelection;

import tokens.TokenSource;

import functions.Function0;

public final class PaymentConfirmationAction implements Function0 {
    public final PaymentHandler handler;
    public final PaymentSelection state;
    public final ArgumentsBuilder config;
    public final String customerId;

    public PaymentConfirmationAction(PaymentHandler handler, PaymentSelection state, ArgumentsBuilder config, String customerId) {
        this.handler = handler;
        this.state = state;
        this.config = config;
        this.customerId = customerId;
    }

    @Override
    public final Object invoke() {
        PaymentSelection paymentSelection = state;
        if (paymentSelection instanceof PaymentSelection.Saved) {
            // Saved selection: handled by the payment handler
            return handler.forSavedSelection(((PaymentSelection.Saved) paymentSelection).paymentMethod, config, this.customerId);
        } else if (paymentSelection instanceof PaymentSelection.New) {
            // New card: build the payment method params and the confirmation step
            CacheStore paymentConfig = handler.paymentConfig;
            // The intent, requestOptions and eventReporter all come from the same paymentConfig,
            // read once above.
            StripeIntent intent = paymentConfig.intent;
            TicketAttribute.EventSelectionHandler paymentMethodBuilder = new TicketAttribute.EventSelectionHandler();

            FormSelection.TextStyle2 formDetails = ((PaymentSelection.New) paymentSelection).form;
            paymentMethodBuilder.id = formDetails.getId();

            paymentMethodBuilder.options = ((PaymentSelection.New) paymentSelection).setupOptions.params;

            // formDetails.value() is read twice: once passed directly and once wrapped in a
            // TokenSource.Fixed.
            paymentMethodBuilder.card = new TicketAttribute.CardDetails(null, formDetails.value(), new TokenSource.Fixed(formDetails.value()),3455);
            paymentMethodBuilder.type = TicketAttribute.Type.Card;
            // Type is set to Card before build(), so in this branch the params always describe a
            // card.
            TicketAttribute paymentMethodCreateParams = paymentMethodBuilder.build();

            // The customer id is dropped when customerOmitted is set. With customerId "abc" it is
            // kept if customerOmitted is false and becomes null if it is true, and a null
            // customerId stays null.
            AppEnvironment.Options configuration = new AppEnvironment.Options(
                    2,
                    FutureUsage.Mode.OffSession,
                    customerId == null || paymentConfig.customerOmitted ? null : customerId
            );
            ConfirmationRequest.ForIntent confirmStripeIntentRequest = new ConfirmationRequest.ForIntent(
                    paymentMethodCreateParams,
                    configuration,
                    false);
            // Each call returns a new Launch, so repeated invokes share no result object.
            return new ConfirmStep.Launch(
                    intent,
                    confirmStripeIntentRequest,
                    new com.stripe.android.paymentsheet.l.b_2(),
                    paymentConfig.requestOptions,
                    paymentConfig.eventReporter
            );
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
