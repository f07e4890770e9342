/*
 * A Function0 that switches on variant. Values 0 through 3 each call the target as a Function0 and
 * return Unit. Any other value treats the target as K_2 and returns Boolean true when its h() is
 * greater than zero.
 */
package app.listing.block;

import kotlin.Unit;

import l0.K_2;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Object target;

    public DelegatingAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                // This branch returns a Boolean rather than Unit, so whoever invokes this variant
                // must expect a different result type.
                return Boolean.valueOf(((K_2) obj).h() > 0);
        }
    }
}
