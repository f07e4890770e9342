/*
 * Runs one of three no-argument actions, chosen by variant, with target cast to the type that
 * branch needs. 0 invokes the target as a tasks.Function0 and returns Unit. 1 returns
 * InboxPagingItemsReducerKt.b's result for a v4.PagingItems. Any other value returns
 * AppIdentityInjector.f's result.
 */
package app.callbacks;

import common.Unit;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;

import tasks.Function0;

public final class SwitchActionWrapper implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public SwitchActionWrapper(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return InboxPagingItemsReducerKt.b((v4.PagingItems) this.target);
            // Negative variants and those above 1 also land here.
            default:
                return AppIdentityInjector.f((AppIdentityInjector) this.target);
        }
    }
}
