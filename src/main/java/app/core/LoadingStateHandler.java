/*
 * A one-argument function whose kind picks the effect: kind 0 sets a ResultViewModel target's
 * loading flag to false and ignores the argument, while any other kind writes the Boolean argument
 * into a MutableState target.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class LoadingStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LoadingStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultViewModel) this.target).loading().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                ((MutableState) this.target).setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
