/*
 * Writes true to the captured MutableState whenever it is invoked and returns Unit, with no other
 * effect.
 */
package app.compose.state;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction2 implements Function0 {
    
    public final MutableState action$delegate;
    
    public SetStateTrueAction2(MutableState action$delegate) {
        this.action$delegate = action$delegate;
    }
    
    @Override
    public final Object invoke() {
        // A null state passed to the constructor makes this line throw NullPointerException.
        this.action$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
