/*
 * Holds the create form's values and callbacks behind AutoBuyForm. It adds the configuration
 * choices, the currency with loading and error flags, the ticket-type lock, eligibility, and the
 * event-type, currency, call-to-action and next callbacks. Here AutoBuyConfiguration2 is an import
 * alias for app.payment.setup.AutoBuyConfiguration.
 */
package app.autobuy.payment

import app.payment.setup.AutoBuyConfiguration as AutoBuyConfiguration2
import app.payment.setup.AutoBuyEligibility
import app.payment.setup.Expiration
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID

data class CreateState(
    val configurations: List<AutoBuyConfiguration2>,
    val selectedConfiguration: AutoBuyConfiguration2,
    override val amount: Int,
    private val buyAtOnce: Boolean,
    override val maxPriceText: String,
    val currency: Currency,
    override val expiration: Expiration,
    val isCurrencyLoading: Boolean,
    val hasCurrencyError: Boolean,
    val isTicketTypeLocked: Boolean,
    override val error: String?,
    val eligibility: AutoBuyEligibility,
    val onSelectEventType: (id: ID) -> Unit,
    override val onSetAmount: (Int) -> Unit,
    override val onSetBuyAtOnce: (Boolean) -> Unit,
    override val onSetMaxPriceText: (String) -> Unit,
    val onSetCurrency: (Currency) -> Unit,
    override val onSetExpiration: (Expiration) -> Unit,
    val onCtaClicked: (CallToAction) -> Unit,
    val onNext: () -> Unit
) : AutoBuyForm {

    /**
     * buyAtOnce is private, so callers read it only through isBuyAtOnce. As a data-class property
     * it still takes part in equals and copy.
     */
    override val isBuyAtOnce: Boolean
        get() = buyAtOnce
}
