package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Turns a no-arg callback into a Function1. Any Boolean fires onInvoke, and a non-Boolean throws.
 */
public final class OnboardingBooleanCallback implements Function1 {
    public final Function0 onInvoke;

    public OnboardingBooleanCallback(Function0 onInvoke) {
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.onInvoke.invoke();
        return Unit.INSTANCE;
    }
}
