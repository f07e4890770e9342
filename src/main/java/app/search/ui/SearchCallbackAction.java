/*
 * Selects one of three actions by variant. Variant 0 calls a Function1 target with
 * EventTypeOption.ArtistsType.INSTANCE, 1 calls a Function0 target, and any other value sets a
 * MutableState target to Boolean.TRUE. Every branch returns Unit.
 */
package app.search.ui;

import androidx.compose.runtime.MutableState;

import app.search.EventTypeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchCallbackAction implements Function0 {

    public final int variant;

    public final Object target;

    public SearchCallbackAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        // The target's runtime type must match its variant, so a mismatch such as variant 1 with a
        // MutableState throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(EventTypeOption.ArtistsType.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
