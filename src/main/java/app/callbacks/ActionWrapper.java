/*
 * Runs one of two no-argument actions, chosen by variant. Variant 0 invokes the target as a
 * tasks.Function0 and returns Unit; any other variant passes the target to AppIdentityInjector.d
 * and returns what that gives back.
 */
package app.callbacks;

import common.Unit;

import io.intercom.android.sdk.AppIdentityInjector;

import tasks.Function0;

public final class ActionWrapper implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public ActionWrapper(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 reaches this branch, so the target must then be an
                // AppIdentityInjector or the cast throws ClassCastException.
                return AppIdentityInjector.d((AppIdentityInjector) this.target);
        }
    }
}
