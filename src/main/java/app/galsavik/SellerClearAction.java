/*
 * Click handler bound to one CountryCodeEntry. It writes false to the expand state and then calls
 * the captured callback with that entry's code string.
 */
package app.galsavik;

import L0.n0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

import outcome.CountryCodeData;

// Collapses the dropdown and passes the chosen entry's code on.
public final class SellerClearAction implements lv.a_2 {
    public final n0_2 $expandState;
    public final Function1 $onCleared;
    public final CountryCodeData.CountryCodeEntry $field;

    public SellerClearAction(n0_2 expandState, Function1 onCleared, CountryCodeData.CountryCodeEntry field) {
        this.$expandState = expandState;
        this.$onCleared = onCleared;
        this.$field = field;
    }

    public final Object invoke() {
        n0_2 expandState = this.$expandState;
        // The state is set to false before onCleared runs, so the callback already sees it
        // collapsed.
        expandState.setValue(Boolean.FALSE);

        Function1 onCleared = this.$onCleared;
        String code = this.$field.code;
        onCleared.invoke(code);
        return D_2.a;
    }
}
