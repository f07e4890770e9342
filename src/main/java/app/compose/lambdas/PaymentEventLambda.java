package app.compose.lambdas;

import kotlin.Unit;

import payment.PaymentEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Renders PaymentEvent.Content with flags computed from 1. The int argument is ignored.
 */
public final class PaymentEventLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentEvent.Content(composer, a);
        return Unit.INSTANCE;
    }
}
