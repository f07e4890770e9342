/*
 * Holds the edit form's values for an existing autoBuy and its configuration, together with saving
 * and deleting flags and save and cancel callbacks.
 */
package app.autobuy.payment

import app.payment.setup.AutoBuy2
import app.payment.setup.AutoBuyConfiguration2
import app.payment.setup.Expiration

data class EditState(
    val autoBuy: AutoBuy2,
    val configuration: AutoBuyConfiguration2,
    override val amount: Int,
    private val buyAtOnce: Boolean,
    override val maxPriceText: String,
    override val expiration: Expiration,
    val isSaving: Boolean,
    val isDeleting: Boolean,
    override val error: String?,
    override val onSetAmount: (Int) -> Unit,
    override val onSetBuyAtOnce: (Boolean) -> Unit,
    override val onSetMaxPriceText: (String) -> Unit,
    override val onSetExpiration: (Expiration) -> Unit,
    val onSave: () -> Unit,
    val onCancelAutoBuy: () -> Unit
) : AutoBuyForm {

    /**
     * Exposes the private buyAtOnce constructor value, the same way CreateState does.
     */
    override val isBuyAtOnce: Boolean
        get() = buyAtOnce
}
