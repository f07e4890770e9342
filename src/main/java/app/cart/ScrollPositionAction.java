/*
 * Kind 0 clears a MutableState to null. Any other kind reads a K_2 state and returns a Boolean
 * that compares an index taken from Xu.y_2.Z(result.f()) against d() minus 3.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import l0.K_2;
import l0.m_2;
import l0.y_2;

public final class ScrollPositionAction implements Function0 {
    private final int kind;
    private final Object target;

    public ScrollPositionAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
            default:
                K_2 state = (K_2) target;
                y_2 result = state.j();
                m_2 info = Xu.y_2.Z(result.f());
                // A null from Xu.y_2.Z counts as index 0, so when d() is 3 or less the result is
                // always true.
                int firstIndex = info != null ? info.getIndex() : 0;
                // state.j() is called again here instead of reusing result. With d() of 20, index
                // 17 gives 17 >= 17, which is true, while index 16 gives false.
                boolean isAtLimit = firstIndex >= state.j().d() - 3;
                return isAtLimit;
        }
    }
}
