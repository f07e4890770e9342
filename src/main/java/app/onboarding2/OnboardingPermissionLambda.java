/*
 * Composable wrapper that renders GenreOnboardingKt.OnboardingPermission with the items list, the
 * enabled flag and the three callbacks. Unlike the other wrappers, it keeps its changed argument
 * and derives the last argument from it.
 */
package app.onboarding2;

import L0.L0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OnboardingPermissionLambda implements lv.o_2 {

    public final List items;

    public final boolean enabled;

    public final Function1 onSelect;

    public final lv.a_2 onAccept;

    public final lv.a_2 onDecline;

    public final int changed;

    public OnboardingPermissionLambda(List items, boolean enabled, Function1 onSelect, lv.a_2 onAccept, lv.a_2 onDecline, int changed) {
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        // changed | 1 sets the lowest bit: 0 becomes 1, 6 becomes 7, and 9 stays 9.
        GenreOnboardingKt.OnboardingPermission(this.items, this.enabled, this.onSelect, this.onAccept, this.onDecline, (L0.h_2) composer, L0_2.a(this.changed | 1));
        return Wu.D_2.a;
    }
}
