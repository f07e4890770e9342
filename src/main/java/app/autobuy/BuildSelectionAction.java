/*
 * Turns a pending auto-buy form state into a CheckoutStep.Step2 and hands it to a callback when
 * invoked. The maximum price comes from the form's typed text when Money.Companion.parseAmount can
 * read it in the form's currency; otherwise the selected configuration's maximumPrice is used.
 * Amount, buyAtOnce and expiration are copied from the form unchanged.
 */
package app.autobuy;

import com.dallaza.android.core.model.Currency;
import com.dallaza.android.core.model.event.Money;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.payment.setup.AutoBuyConfiguration2;
import app.payment.setup.Expiration;

public final class BuildSelectionAction implements lv.a_2 {

    public final ConfigureAutoBuyViewModel.UiState.FormState pending;
    public final Function1 onResult;
    public final ID id;

    public BuildSelectionAction(final ConfigureAutoBuyViewModel.UiState.FormState pending,
                                 final Function1 onResult,
                                 final ID id) {
        this.pending = pending;
        this.onResult = onResult;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ConfigureAutoBuyViewModel.UiState.FormState state = pending;
        AutoBuyConfiguration2 configuration = state.selectedConfiguration;

        Money.Companion companion = Money.Companion;
        String maxPriceText = state.maxPriceText;
        Currency currency = state.currency;

        companion.getClass();
        // Parsing uses the form's own currency, so the typed text is read against whatever
        // currency the form currently holds.
        Money parsed = Money.Companion.parseAmount(maxPriceText, currency);
        // A null parse result falls back to the configuration's maximumPrice, so the step always
        // carries the configured price when the text cannot be parsed.
        Money finalMoney = parsed == null ? configuration.maximumPrice : parsed;

        int amount = state.amount;
        boolean buyAtOnce = state.buyAtOnce;
        Expiration expiration = state.expiration;
        ID eventId = id;

        // The event ID comes from the constructor argument, not from the form state.
        CheckoutStep.Step2 step = new CheckoutStep.Step2(eventId, configuration, amount, buyAtOnce, finalMoney, expiration);

        // The step reaches onResult before Wu.D_2.a is returned.
        onResult.invoke(step);
        return Wu.D_2.a;
    }
}
