/*
 * When invoked, sets the held MutableState to false and returns Unit.INSTANCE.
 */
package account.summary;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final int $kind;
    public final MutableState $shouldResetNotification;

    public ResetFlagAction(MutableState mutableState, int kind) {
        this.$kind = kind;
        this.$shouldResetNotification = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches write false. Any $kind value, including unexpected ones, therefore has the
        // same effect on the state.
        switch (this.$kind) {
            case 0:
                this.$shouldResetNotification.setValue(Boolean.valueOf(false));
                break;
            default:
                this.$shouldResetNotification.setValue(Boolean.valueOf(false));
                break;
        }
        return Unit.INSTANCE;
    }
}
