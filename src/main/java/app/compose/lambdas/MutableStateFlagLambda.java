/*
 * Writes a Boolean into a MutableState from a no-argument callback: variant 0 stores true and any
 * other variant stores false, so one class serves both directions.
 */
package app.compose.lambdas;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class MutableStateFlagLambda implements Function0 {
    /**
     * Only 0 means true; for example, 1 and -1 both write false.
     */
    public final int variant;
    public final MutableState state;

    public MutableStateFlagLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                Boolean value2 = Boolean.FALSE;
                this.state.setValue(value2);
                return Unit.INSTANCE;
        }
    }
}
