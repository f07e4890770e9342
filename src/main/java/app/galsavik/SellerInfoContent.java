/*
 * Keeps the modifier, two strings, item list, onSelect callback and ValidationState of one
 * CountryDropdownField call. invoke casts its first argument to h_2, repeats that call and returns
 * D_2.a.
 */
package app.galsavik;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import app.ui.field.ValidationState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.o_2;

// Recomposition lambda: re-invokes CountryDropdownField with the captured arguments and
//   fixed change flags; the constructor's int is not used.
public final class SellerInfoContent implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final String subtitle;
    /**
     * The list is kept by reference and handed over as is on every rerun.
     */
    public final List items;
    public final Function1 onSelect;
    public final ValidationState state;

    public SellerInfoContent(androidx.compose.ui.d_2 modifier, String title, String subtitle, List items, Function1 onSelect, ValidationState state, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.state = state;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // A first argument that is not an h_2 fails with ClassCastException before any call is
        // made.
        h_2 composer = (h_2)composerArg;
        androidx.compose.ui.d_2 modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        ValidationState state = this.state;
        // Flags come from the constant 1 rather than from changedArg, which is only unboxed and
        // then dropped. A non-Number changedArg throws ClassCastException there.
        int flags = L0_2.a(1);
        h_2 currentComposer = composer;
        GalsaVikFieldsKt.CountryDropdownField(modifier, title, subtitle, items, onSelect, state, currentComposer, flags);
        return D_2.a;
    }
}
