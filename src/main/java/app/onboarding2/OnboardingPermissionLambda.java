package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Calls GenreOnboardingKt.OnboardingPermission with the captured list, flag and three callbacks.
 */
public final class OnboardingPermissionLambda implements Function2 {

    public final List items;

    public final boolean enabled;

    public final Function1 onSelect;

    public final Function0 onAccept;

    public final Function0 onDecline;

    public final int changed;

    public OnboardingPermissionLambda(List items, boolean enabled, Function1 onSelect, Function0 onAccept, Function0 onDecline, int changed) {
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
        // Passes the stored changed value with bit 0 set, e.g. 4 becomes 5, where sibling lambdas
        // pass a fixed 9.
        GenreOnboardingKt.OnboardingPermission(this.items, this.enabled, this.onSelect, this.onAccept, this.onDecline, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
