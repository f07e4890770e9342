package app.ui.state2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import events.ScreenEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 sets the target state to true and mode 1 to false. Any other mode treats target as a
 * callback and sends ScreenEvent.Default.
 */
public final class ToggleStateAction implements Function0 {
    public final int mode;
    public final Object target;

    public ToggleStateAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(ScreenEvent.Default.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
