/*
 * No-argument callback that first sets one state to false and then sets a second state to
 * ButtonState.Enabled, returning Unit.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import ui.button.ButtonState;

public final class EnableStateAction implements Function0 {
    private final MutableState enabled;
    private final MutableState status;

    public EnableStateAction(MutableState enabled, MutableState status) {
        this.enabled = enabled;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        this.enabled.setValue(Boolean.FALSE);
        this.status.setValue(ButtonState.Enabled);
        return Unit.INSTANCE;
    }
}
