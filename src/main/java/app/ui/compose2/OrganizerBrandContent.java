/*
 * Keeps the OrganizerBrand, modifier, onSelect, onAction and $$changed of one
 * OrganizerBrandSection call. invoke replays the call with the h_2 argument and returns D_2.a.
 */
package app.ui.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import com.dallaza.android.core.model.event.OrganizerBrand;

import kotlin.jvm.functions.Function1;

import lv.o_2;

// Recomposition lambda: re-invokes OrganizerBrandSection with the captured arguments
//   and the updated change flags.
public final class OrganizerBrandContent implements o_2 {
    /**
     * Kept from the original call and ORed with 1 on each rerun. For example, 4 is passed to
     * L0_2.a as 5, and 5 stays 5.
     */
    public final int $$changed;
    public final lv.a_2 onAction;
    public final Function1 onSelect;
    public final androidx.compose.ui.d_2 modifier;
    public final OrganizerBrand brand;

    public OrganizerBrandContent(OrganizerBrand brand, androidx.compose.ui.d_2 modifier, Function1 onSelect, lv.a_2 onAction, int $$changed) {
        this.brand = brand;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.$$changed = $$changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // changedArg is only unboxed. A first argument that is not an h_2 throws
        // ClassCastException here.
        h_2 composer = (h_2)composerArg;
        OrganizerBrand brand = this.brand;
        androidx.compose.ui.d_2 modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        lv.a_2 onAction = this.onAction;
        int flags = L0_2.a(this.$$changed | 1);
        h_2 currentComposer = composer;
        OrganizerBrandSectionKt.OrganizerBrandSection(brand, modifier, onSelect, onAction, currentComposer, flags);
        return D_2.a;
    }
}
