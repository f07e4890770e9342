/*
 * Captures the arguments of ButtonSize.render, which are an OnboardingViewModel, an X_2, a
 * TicketItem and two one-argument callbacks. It replays that call as a composable lambda given a
 * Composer, ignoring the Integer it is invoked with.
 */
package app.ixretix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.onboarding.OnboardingViewModel;

import n4.X_2;

public final class ContentInvoker implements Function2 {
    private final X_2 config;
    private final OnboardingViewModel owner;
    private final TicketItem target;
    private final Function1 onAction;
    private final Function1 onChange;
    private final int flags;

    /**
     * The constructor takes owner before config, and render receives them in that same order.
     */
    public ContentInvoker(OnboardingViewModel owner, X_2 config, TicketItem target, Function1 onAction, Function1 onChange, int flags) {
        this.owner = owner;
        this.config = config;
        this.target = target;
        this.onAction = onAction;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Integer) value).intValue();
        // flags with the low bit forced on goes through L0.L0_2.a; flags 4 becomes 5 before the
        // call, and flags 5 stays 5.
        int i = L0.L0_2.a(this.flags | 1);
        ButtonSize.render(this.owner, this.config, this.target, this.onAction, this.onChange, composer2, i);
        return Unit.INSTANCE;
    }
}
