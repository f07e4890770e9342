package ui3;

import kotlin.jvm.functions.Function1;

/**
 * Returns true only when the incoming Boolean is true and the captured ToggleElement is not
 * readOnly; readOnly is read again on each call.
 */
public final class EnabledPredicate implements Function1 {
    public final ToggleElement element;

    public EnabledPredicate(ToggleElement toggleElement) {
        this.element = toggleElement;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue() && !this.element.readOnly);
    }
}
