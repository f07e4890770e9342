/*
 * A Function1 with two behaviours chosen by kind. Kind 0 forwards a Boolean selection, together
 * with a bound TallaLorInfo, to a two-argument callback. Any other kind records a Stripe
 * CustomerRetrievePaymentMethods analytics request. In that case target and argument must be the
 * tracker object and a Set, and invoke receives a Result.
 */
package app.compose.event;

import java.util.Set;

import analytics.TrackedRequest;
import common.Result;
import common.Unit;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class PaymentMethodsAnalytics implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PaymentMethodsAnalytics(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) this.target;
                TallaLorInfo tallaLorInfo = (TallaLorInfo) this.argument;
                Boolean bool = (Boolean) obj;
                // Unboxing here throws on a null Boolean before the callback is reached.
                bool.booleanValue();
                function2.invoke(tallaLorInfo, bool);
                return Unit.INSTANCE;
            }
            default: {
                com.stripe.android.networking.a_2 tracker = (com.stripe.android.networking.a_2) this.target;
                Set set = (Set) this.argument;
                Result result = (Result) obj;
                // The request is built from tracker.i, the event and the set, with the next three
                // arguments null and 60 passed as given. tracker.g.a then receives it.
                TrackedRequest request = PaymentAnalyticsRequestFactory.c(tracker.i,
                        PaymentAnalyticsEvent.CustomerRetrievePaymentMethods, set, null, null, null, 60);
                tracker.g.a(request);
                return Unit.INSTANCE;
            }
        }
    }
}
