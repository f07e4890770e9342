/*
 * Adapts a one-argument callback to onInvoke: the argument is unboxed as Boolean and dropped, so
 * true and false both run onInvoke.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function1;

public final class OnboardingBooleanCallback implements Function1 {
    public final lv.a_2 onInvoke;

    public OnboardingBooleanCallback(lv.a_2 onInvoke) {
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.onInvoke.invoke();
        return Wu.D_2.a;
    }
}
