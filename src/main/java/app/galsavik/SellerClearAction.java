package app.galsavik;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import outcome.CountryCodeData;

// Collapses the dropdown and passes the chosen entry's code on.
public final class SellerClearAction implements Function0 {
    public final MutableState $expandState;
    public final Function1 $onCleared;
    public final CountryCodeData.CountryCodeEntry $field;

    public SellerClearAction(MutableState expandState, Function1 onCleared, CountryCodeData.CountryCodeEntry field) {
        this.$expandState = expandState;
        this.$onCleared = onCleared;
        this.$field = field;
    }

    public final Object invoke() {
        MutableState expandState = this.$expandState;
        // Collapses first, so the dropdown is already closed when onCleared runs with the code.
        expandState.setValue(Boolean.FALSE);

        Function1 onCleared = this.$onCleared;
        String code = this.$field.code;
        onCleared.invoke(code);
        return Unit.INSTANCE;
    }
}
