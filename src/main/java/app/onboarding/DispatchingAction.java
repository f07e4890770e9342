/*
 * A no-argument action whose behaviour is chosen by the type code given at construction; the
 * target is cast to match that code.
 */
package app.onboarding;

import lang.Unit;

import com.dallaza.android.feature.onboarding.OnboardingActivity;

import tasks.Function0;

public final class DispatchingAction implements Function0 {
    public final int type;
    public final Object target;

    public DispatchingAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // Type 0 expects an OnboardingActivity and calls proceed on its view model, and any other
        // code casts the target to f_2 instead, so a mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                OnboardingActivity.getViewModel((OnboardingActivity) obj).proceed();
                return Unit.INSTANCE;
            default:
                ((com.stripe.android.identity.f_2) obj).c(com.stripe.android.identity.d_2.c_2.a_2.b);
                return Unit.INSTANCE;
        }
    }
}
