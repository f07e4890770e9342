/*
 * Chooses its action by ordinal. Ordinal 0 writes false into the target as a MutableState, and
 * every other ordinal calls the target as a Function0.
 */
package app.compose.state;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    
    public final int ordinal;
    
    /**
     * Its runtime type has to fit the ordinal given at construction, because invoke casts it
     * without checking.
     */
    public final Object target;
    
    public ResetStateAction2(Object target, int ordinal) {
        this.ordinal = ordinal;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0: {
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
