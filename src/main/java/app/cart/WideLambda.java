/*
 * Captures the whole argument list of CartScreenKt.CartNavigation and replays that call with the
 * composer given to invoke. The captured arguments include the cart view model, the closed-loop UI
 * provider, seven click callbacks, five change callbacks and a loading flag. Every callback is
 * passed positionally in constructor order, so that order must match the callee's parameters
 * exactly. Both flag words pass through updateChangedFlags, and only flags has its lowest bit
 * forced on first.
 */
package app.cart;

import closedloop.ClosedLoopUiProvider;
import runtime.Composer;
import stdlib.Unit;

import kotlin.jvm.functions.Function1;

public final class WideLambda implements tasks.Function2 {
    public final CartViewModel viewModel;
    public final ClosedLoopUiProvider closedLoopUiProvider;
    public final tasks.Function0 onClick1;
    public final tasks.Function0 onClick2;
    public final tasks.Function0 onClick3;
    public final tasks.Function0 onClick4;
    public final tasks.Function0 onClick5;
    /**
     * The loading flag is forwarded as the eighth argument, between onClick5 and onChange1.
     */
    public final boolean loading;
    public final Function1 onChange1;
    public final Function1 onChange2;
    public final Function1 onChange3;
    public final tasks.Function0 onClick6;
    public final tasks.Function0 onClick7;
    public final Function1 onChange4;
    public final Function1 onChange5;
    /**
     * These two flag words carry the original call's change bits; both are kept so that a replay
     * passes them again.
     */
    public final int flags;
    public final int flags2;

    public WideLambda(
            CartViewModel viewModel,
            ClosedLoopUiProvider closedLoopUiProvider,
            tasks.Function0 onClick1,
            tasks.Function0 onClick2,
            tasks.Function0 onClick3,
            tasks.Function0 onClick4,
            tasks.Function0 onClick5,
            boolean loading,
            Function1 onChange1,
            Function1 onChange2,
            Function1 onChange3,
            tasks.Function0 onClick6,
            tasks.Function0 onClick7,
            Function1 onChange4,
            Function1 onChange5,
            int flags,
            int flags2) {
        this.viewModel = viewModel;
        this.closedLoopUiProvider = closedLoopUiProvider;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.loading = loading;
        this.onChange1 = onChange1;
        this.onChange2 = onChange2;
        this.onChange3 = onChange3;
        this.onClick6 = onClick6;
        this.onClick7 = onClick7;
        this.onChange4 = onChange4;
        this.onChange5 = onChange5;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // For example, flags 8 is converted as 9, while flags2 8 is converted as 8.
        CartScreenKt.CartNavigation(
                viewModel,
                closedLoopUiProvider,
                onClick1,
                onClick2,
                onClick3,
                onClick4,
                onClick5,
                loading,
                onChange1,
                onChange2,
                onChange3,
                onClick6,
                onClick7,
                onChange4,
                onChange5,
                c,
                runtime.ComposerUtils.updateChangedFlags(this.flags | 1),
                runtime.ComposerUtils.updateChangedFlags(this.flags2));
        return Unit.INSTANCE;
    }
}
