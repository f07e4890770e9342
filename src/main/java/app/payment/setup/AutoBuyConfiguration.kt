/*
 * Auto-buy settings offered for one event type: a ticket limit, minimum and maximum Money prices,
 * rules and fee text, a start date and the payment method options to choose from.
 */
package app.payment.setup

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class AutoBuyConfiguration(
    val eventTypeId: ID,
    val eventTypeName: String,
    val maximumAmountOfTickets: Int,
    val maximumPrice: Money,
    val minimumPrice: Money,
    val rules: String?,
    val serviceFeeInformation: String,
    val waitingListCount: Int,
    val startDate: OffsetDateTime,
    val paymentMethods: List<AutoBuyPaymentMethodOption>
)
