/*
 * A Function0 whose behaviour depends on the int variant. With 0, the target is a ComposeView, and
 * the object Duration2.getOwner returns for it is disposed. With any other value, the target is a
 * Function1 and receives a new EventTypeOption.EventsType(false). Both branches return Unit.
 */
package app.hilt.sell;

import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;

import ui.Duration2;

import events.EventTypeOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeViewAction implements Function0 {
    public final int variant;
    public final Object target;

    public ComposeViewAction(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                Duration2.getOwner((ComposeView) obj).dispose();
                return Unit.INSTANCE;
            default:
                ((Function1) obj).invoke(new EventTypeOption.EventsType(false));
                return Unit.INSTANCE;
        }
    }
}
