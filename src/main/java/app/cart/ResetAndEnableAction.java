/*
 * No-argument callback that calls onContinue on a ConfigPolicy, then sets one state to false and
 * another to ButtonState.Enabled.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import ui.button.ButtonState;

public final class ResetAndEnableAction implements Function0 {
    private final ConfigPolicy model;
    private final MutableState enabled;
    private final MutableState status;

    public ResetAndEnableAction(ConfigPolicy model, MutableState enabled, MutableState status) {
        this.model = model;
        this.enabled = enabled;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        // Runs first; if onContinue throws, neither state is changed and the button status is not
        // reset.
        this.model.onContinue();
        this.enabled.setValue(Boolean.FALSE);
        this.status.setValue(ButtonState.Enabled);
        return Unit.INSTANCE;
    }
}
