/*
 * Action with three modes chosen by kind: 0 runs value as a Function0, 1 sets value as a
 * MutableState to true, and any other kind finishes value as a RemoveAccountActivity. Each mode
 * returns Unit.
 */
package app.about;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity;

import kotlin.jvm.functions.Function0;

public final class MultiAction
        implements Function0<Unit> {
    public final int kind;
    public final Object value;

    /**
     * Callers must pair each kind with a value of the matching type, or the cast fails.
     */
    public MultiAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.value).invoke();
                break;
            case 1:
                ((MutableState) this.value).setValue(true);
                break;
            default:
                ((RemoveAccountActivity) this.value).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
