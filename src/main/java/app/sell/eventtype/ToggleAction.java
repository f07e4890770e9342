/*
 * No-argument callback that calls onToggle with the inverse of the captured checked value, so an
 * instance built with true reports false.
 */
package app.sell.eventtype;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean checked;

    public ToggleAction(Function1 function1, boolean checked) {
        this.onToggle = function1;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }
}
