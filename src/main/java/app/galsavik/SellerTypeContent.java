/*
 * Captures the modifier, label, initial Integer, onChange and ValidationState of one
 * CountryCodeField call. Each invoke reruns that call with the Composer it is given and returns
 * Unit.
 */
package app.galsavik;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.field.ValidationState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposition lambda: re-invokes CountryCodeField with the captured arguments and
//   fixed change flags; the constructor's int is not used.
public final class SellerTypeContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    /**
     * May be null. It is forwarded as an Integer without unboxing, so a null does not fail here.
     */
    public final Integer initialValue;
    public final Function1 onChange;
    public final ValidationState state;

    public SellerTypeContent(Modifier modifier, String label, Integer initialValue, Function1 onChange, ValidationState state, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.initialValue = initialValue;
        this.onChange = onChange;
        this.state = state;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // A composer argument of another type fails here with ClassCastException.
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String label = this.label;
        Integer initialValue = this.initialValue;
        Function1 onChange = this.onChange;
        ValidationState state = this.state;
        // updateChangedFlags is fed the constant 3073 every time, so changedArg, though unboxed
        // above, never affects the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        Composer currentComposer = composer;
        GalsaVikFieldsKt.CountryCodeField(modifier, label, initialValue, onChange, state, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
