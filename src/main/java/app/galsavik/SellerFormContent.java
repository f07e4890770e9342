/*
 * Stores the seven arguments of one IdentityFieldList call together with its $$changed flags.
 * invoke replays the call with the composer it receives, so the field list, value map, callbacks
 * and ButtonState are the ones captured when this object was built.
 */
package app.galsavik;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import ui.button.ButtonState;

// Recomposition lambda: re-invokes IdentityFieldList with the captured arguments and
//   the updated change flags.
public final class SellerFormContent implements Function2 {
    /**
     * Original change bits. ORing in 1 sets the lowest bit, so 0 reaches updateChangedFlags as 1,
     * and a value that already has bit 1 set passes through unchanged.
     */
    public final int $$changed;
    public final String title;
    public final Modifier modifier;
    /**
     * fields and values are held and passed on as the same references, so any later changes to
     * those collections are seen by the rerun.
     */
    public final List fields;
    public final Map values;
    public final Function1 onChange;
    public final ButtonState onSubmit;
    public final Function1 onBack;

    public SellerFormContent(
        String title, Modifier modifier, List fields, Map values,
        Function1 onChange, ButtonState onSubmit, Function1 onBack, int $$changed
    ) {
        this.title = title;
        this.modifier = modifier;
        this.fields = fields;
        this.values = values;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.$$changed = $$changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // A composer argument of another type fails here with ClassCastException before
        // IdentityFieldList is reached.
        Composer composer = (Composer)composerArg;
        String title = this.title;
        Modifier modifier = this.modifier;
        List fields = this.fields;
        Map values = this.values;
        Function1 onChange = this.onChange;
        ButtonState onSubmit = this.onSubmit;
        Function1 onBack = this.onBack;
        // Bit 1 is ORed into the captured $$changed before RecomposeScopeImplKt.updateChangedFlags. changedArg is read only to
        // unbox it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GalsaVikFieldsKt.IdentityFieldList(title, modifier, fields, values, onChange, onSubmit, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
