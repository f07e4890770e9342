/*
 * Calls AddPaymentMethodKt.AddPaymentMethod again with a set of arguments captured at
 * construction, so the same call can be repeated later with only a new Composer. The currency, the
 * callbacks and the view model never change between calls.
 */
package app.autobuy.payment;

import com.dallaza.android.core.model.Currency;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class CurrencyContentComposable implements Function2 {
    public final Currency currency;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onResult;
    public final Function0 onDone;
    public final AddPaymentMethodViewModel viewModel;
    /**
     * This is the changed mask from the original call. Before forwarding it through
     * updateChangedFlags, invoke sets bit 0, so a stored 4 is passed on as 5.
     */
    public final int changed;

    public CurrencyContentComposable(Currency currency, Function0 onBack, Function1 onSelect, Function1 onResult, Function0 onDone, AddPaymentMethodViewModel viewModel, int changed) {
        this.currency = currency;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onResult = onResult;
        this.onDone = onDone;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        AddPaymentMethodViewModel addPaymentMethodViewModel = this.viewModel;
        AddPaymentMethodKt.AddPaymentMethod(this.currency, this.onBack, this.onSelect, this.onResult, this.onDone, addPaymentMethodViewModel, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
