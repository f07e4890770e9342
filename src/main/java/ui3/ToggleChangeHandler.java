/*
 * Applies the same toggle rule as SwitchChangeHandler to a NamedStrings element. The Boolean
 * argument is only type-checked, and the value flow receives the opposite of checkedState.
 */
package ui3;

import core.Unit;
import flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class ToggleChangeHandler implements Function1 {
    public final NamedStrings element;
    public final MutableState checkedState;

    public ToggleChangeHandler(NamedStrings namedStrings, MutableState mutableState) {
        this.element = namedStrings;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        MutableStateFlow valueFlow = this.element.valueFlow;
        // A null in checkedState throws NullPointerException when it is unboxed.
        boolean z = !((Boolean) this.checkedState.getValue()).booleanValue();
        valueFlow.getClass();
        valueFlow.updateState(null, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
