package account.summary;

import kotlin.jvm.functions.Function0;

import L0.n0_2;

import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final int $kind;
    public final n0_2 $shouldResetNotification;

    public ResetFlagAction(n0_2 mutableState, int kind) {
        this.$kind = kind;
        this.$shouldResetNotification = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches clear the flag to false, so every kind value gives the same result.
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
