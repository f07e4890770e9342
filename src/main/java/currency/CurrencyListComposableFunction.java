/*
 * Function object that re-invokes CurrencySelectorKt.CurrencyList with the captured text,
 * currency, currency list and select callback, taking its first argument as the Composer and
 * ignoring the second.
 */
package currency;

import com.dallaza.android.core.model.Currency;

import functions.Function2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

public final class CurrencyListComposableFunction implements Function2 {

    public final String text;

    public final Currency currency;

    public final List currencies;

    public final Function1 onSelect;

    public final int changed;

    public CurrencyListComposableFunction(String str, Currency currency, List list, Function1 function1, int i) {
        this.text = str;
        this.currency = currency;
        this.currencies = list;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored mask is ORed with 1 first, so a stored 0 reaches updateChangedFlags as 1.
        CurrencySelectorKt.CurrencyList(this.text, this.currency, this.currencies, this.onSelect, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
