/*
 * Composable content lambda that renders EmptyState wired to the stored action whenever it is
 * invoked with a Composer, then returns Unit.
 */
package checkout.payment;

import base.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableActionContent implements Function2 {
    public final Function0 action;

    public ComposableActionContent(int flags, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        EmptyStateKt.EmptyState(ComposerUtils.updateFlags(1), h_, action);
        return Unit.INSTANCE;
    }
}
