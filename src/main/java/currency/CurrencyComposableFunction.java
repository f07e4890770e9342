/*
 * Function object that re-invokes CurrencySelectorKt.FullScreenCurrencySelector with the captured
 * list type, currency, text, select and dismiss callbacks and view model. Its first argument is
 * taken as the Composer and the second is ignored. The stored changed mask is ORed with 1 and run
 * through ComposerUtils.updateChangedFlags before the call.
 */
package currency;

import com.dallaza.android.core.model.Currency;

import functions.Function0;
import functions.Function2;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

public final class CurrencyComposableFunction implements Function2 {

    public final ListType listType;

    public final Currency currency;

    public final String text;

    public final Function1 onSelect;

    public final Function0 onDismiss;

    public final FullScreenCurrencySelectorViewModel viewModel;

    /**
     * Example: a stored mask of 6 reaches updateChangedFlags as 7, since bit 0 is always set.
     */
    public final int changed;

    public CurrencyComposableFunction(ListType listType, Currency currency, String str, Function1 function1, Function0 function0, FullScreenCurrencySelectorViewModel fullScreenCurrencySelectorViewModel, int i) {
        this.listType = listType;
        this.currency = currency;
        this.text = str;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.viewModel = fullScreenCurrencySelectorViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CurrencySelectorKt.FullScreenCurrencySelector(this.listType, this.currency, this.text, this.onSelect, this.onDismiss, this.viewModel, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
