/*
 * Lets PaymentEvent.Content run as a Composer callback: the first argument is cast to Composer,
 * the second must be a Number but is ignored, and flags come from updateChangedFlags(1).
 */
package app.compose.lambdas;

import common.Unit;

import payment.PaymentEvent;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class PaymentEventLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = ComposerUtils.updateChangedFlags(1);
        PaymentEvent.Content(composer, a);
        return Unit.INSTANCE;
    }
}
