/*
 * Callback that writes a Boolean into the captured MutableState and returns Unit.INSTANCE. It
 * picks the value from the kind fixed at construction.
 */
package account.summary;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Sets the captured flag; {@code kind} 0 clears it, any other value sets it.
 */
public final class FlagSetter implements Function0 {

    /**
     * Only 0 writes false. 1 and any other value, including negatives, reach the shared default/1
     * branch and write true.
     */
    public final int kind;
    public final MutableState flag;

    /**
     * Arguments arrive as state then kind, the reverse of the field declarations.
     */
    public FlagSetter(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        MutableState state = this.flag;

        Object result;

        switch (k) {
            case 0: {
                state.setValue(Boolean.FALSE);
                result = Unit.INSTANCE;
                break;
            }
            default:
            case 1: {
                state.setValue(Boolean.TRUE);
                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }
}
