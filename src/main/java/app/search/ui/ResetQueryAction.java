/*
 * Returns o1_2.f applied to the empty string when the variant is 0, and Unit for any other
 * variant.
 */
package app.search.ui;

import L0.o1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetQueryAction implements Function0 {

    public final int variant;

    public ResetQueryAction(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object invoke() {
        // Only 0 is special, so 1 and 7 alike return Unit without calling o1_2.
        switch (this.variant) {
            case 0:
                return o1_2.f("");
            default:
                return Unit.INSTANCE;
        }
    }
}
