/*
 * Holds the CountryCodeData, three strings and change callback of one PhoneNumberCompositeField
 * call, plus that call's $$changed flags. Each invoke repeats the call with the composer passed in
 * and returns Unit.
 */
package app.galsavik;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import outcome.CountryCodeData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposition lambda: re-invokes PhoneNumberCompositeField with the captured arguments
//   and the updated change flags.
public final class SellerContactContent implements Function2 {
    /**
     * Change bits of the original call, kept so every rerun starts from the same value. For
     * example, 6 is passed on as 7 once bit 1 is ORed in.
     */
    public final int $$changed;
    public final CountryCodeData state;
    public final String label;
    public final String name;
    public final String hint;
    public final Function1 onChange;

    public SellerContactContent(CountryCodeData state, String label, String name, String hint, Function1 onChange, int $$changed) {
        this.state = state;
        this.label = label;
        this.name = name;
        this.hint = hint;
        this.onChange = onChange;
        this.$$changed = $$changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Composer composer = (Composer)composerArg;
        CountryCodeData state = this.state;
        String label = this.label;
        String name = this.name;
        String hint = this.hint;
        Function1 onChange = this.onChange;
        // Bit 1 is always ORed into the captured $$changed before RecomposeScopeImplKt.updateChangedFlags, whatever the incoming
        // changedArg holds.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Composer currentComposer = composer;
        // Uses the composer handed to invoke rather than any captured one. A non-Number changedArg
        // has already thrown ClassCastException before this point.
        GalsaVikFieldsKt.PhoneNumberCompositeField(state, label, name, hint, onChange, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
