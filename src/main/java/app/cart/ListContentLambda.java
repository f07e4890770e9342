/*
 * Replays one of two composables with the composer given to invoke. Kind 0 draws CartNotices from
 * a list and a one-argument action. Any other kind draws Screen from a screen state and a click
 * callback. Both branches pass a fixed flag of 1 through updateChangedFlags.
 */
package app.cart;

import java.util.List;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import stdlib.Unit;

public final class ListContentLambda implements tasks.Function2 {
    public final int kind;
    public final Object value;
    /**
     * Declared as a KFunction but cast to Function1 or Function0 depending on kind, so the caller
     * must pass a function of the matching arity.
     */
    public final stdlib.KFunction content;

    public ListContentLambda(Object value, stdlib.KFunction content, int complex, int kind) {
        this.kind = kind;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                List items = (List) value;
                Function1 action = (Function1) content;

                Composer c = (Composer) composer;
                CartScreenKt.CartNotices(items, action, c, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                screens.ScreenState state = (screens.ScreenState) value;
                tasks.Function0 onClick = (tasks.Function0) content;

                Composer c = (Composer) composer;
                screens.ScreenKt.Screen(state, onClick, c, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
