/*
 * Holds the arguments of a DraftScreens.DraftActions call so the call can be run again with a
 * given Composer. invoke replays it with the stored content state and both callbacks, then returns
 * Unit.
 */
package app.feature.flow;

import base.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ButtonLambda implements tasks.Function2 {
    public final SellDraftViewModel.ScreenState.ContentState state;
    public final Function1 onChange;
    public final tasks.Function0 onClick;

    public ButtonLambda(SellDraftViewModel.ScreenState.ContentState contentState, Function1 onChange, tasks.Function0 onClick, int i) {
        this.state = contentState;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    /**
     * The second argument must be an Integer or the cast throws, and its value is dropped. The
     * flags passed are always updateChangedFlags(1), whatever this object holds.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DraftScreens.DraftActions(this.state, this.onChange, this.onClick, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
