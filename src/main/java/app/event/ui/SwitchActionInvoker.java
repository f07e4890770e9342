/*
 * Runs one of two actions, selected by the kind fixed at construction. Kind 0 invokes the target
 * as a callback, while any other kind treats the target as an EventTypeViewModel and calls its
 * retry handler. Both paths return Unit.
 */
package app.event.ui;

import core.Unit;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;
import tasks.Function0;

public final class SwitchActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                EventTypeViewModel.onRetry((EventTypeViewModel) target);
                return Unit.INSTANCE;
        }
    }
}
