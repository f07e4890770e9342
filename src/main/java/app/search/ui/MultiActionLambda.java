/*
 * Packs three unrelated zero-argument actions into one class. The variant given at construction
 * picks the action, and the untyped target is cast to whatever that variant expects.
 */
package app.search.ui;

import L0.o1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import filters.EventTypeOption;

import app.combine.Combinable;
import app.otp.OtpCallbacks;

public final class MultiActionLambda implements Function0 {

    public final int variant;

    public final Object target;

    public MultiActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        // With variant 0, the target goes as an EventTypeOption to o1_2.f and that call's result
        // is returned. With 1, target.build() is returned. Any other value, for example 2 or -1,
        // takes the default branch.
        switch (this.variant) {
            case 0:
                return o1_2.f((EventTypeOption) this.target);
            case 1:
                return ((Combinable) this.target).build();
            default:
                // A null callback is skipped and Unit is returned either way, while a target of
                // the wrong type for its variant throws ClassCastException.
                Function0<Unit> callback = ((OtpCallbacks) this.target).callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
