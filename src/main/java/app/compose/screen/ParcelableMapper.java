/*
 * Maps one argument to a result in one of two ways chosen by ordinal. Ordinal 0 passes a Boolean
 * argument, together with the captured event's id and name, to a three-argument callback and
 * returns Unit. Any other ordinal parses a captured JSON string into a TicketAttribute, wraps it
 * with three more captured values in CollectResult.Details, and returns a CollectResult for the
 * StripeIntent passed in.
 */
package app.compose.screen;

import android.os.Parcelable;

import com.stripe.android.model.StripeIntent;
import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import models.TicketAttribute;

import org.json.JSONObject;

import parsers.TicketAttributeParser;

import results.CollectResult;

import tasks.Function3;

public final class ParcelableMapper implements Function1 {
    
    public final int ordinal;
    
    public final Parcelable scope;
    
    public final Object function;
    
    public ParcelableMapper(Object function, Parcelable scope, int ordinal) {
        this.ordinal = ordinal;
        this.function = function;
        this.scope = scope;
    }
    
    @Override
    public final Object invoke(Object obj) {
        switch (this.ordinal) {
            case 0: {
                Function3 callback = (Function3) this.function;
                TallaLorInfo event = (TallaLorInfo) this.scope;
                Boolean checked = (Boolean) obj;
                // The unboxed value is unused, but unboxing a null argument throws
                // NullPointerException before the callback runs.
                checked.booleanValue();
                callback.invoke(event.getId(), event.getName(), checked);
                return Unit.INSTANCE;
            }
            default: {
                com.stripe.android.payments.bankaccount.ui.b_2 viewModel = (com.stripe.android.payments.bankaccount.ui.b_2) this.function;
                com.stripe.android.financialconnections.launcher.e_2.b_2 result = (com.stripe.android.financialconnections.launcher.e_2.b_2) this.scope;
                StripeIntent intent = (StripeIntent) obj;
                String json = result.b;
                TicketAttribute attribute;
                // Any exception while building or parsing the JSON is passed with a message to
                // viewModel.h.a and leaves attribute null. The method then returns a result
                // without details instead of propagating the exception.
                try {
                    JSONObject object = new JSONObject(json);
                    attribute = new TicketAttributeParser().parse(object);
                } catch (Exception e) {
                    viewModel.h.a("Failed to parse PaymentMethod", e);
                    attribute = null;
                }
                // A null attribute gives null details. CollectResult always receives the intent
                // and a null second argument.
                CollectResult.Details details = attribute != null ? new CollectResult.Details(attribute, result.c, result.d, result.e) : null;
                return new CollectResult(intent, null, details);
            }
        }
    }
}
