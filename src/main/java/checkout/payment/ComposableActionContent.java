package checkout.payment;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the empty state with the stored action. EmptyState takes flags and composer first and
 * the action last.
 */
public final class ComposableActionContent implements Function2 {
    public final Function0 action;

    public ComposableActionContent(int flags, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        EmptyStateKt.EmptyState(RecomposeScopeImplKt.updateChangedFlags(1), h_, action);
        return Unit.INSTANCE;
    }
}
