/*
 * Holds the data for one active auto-buy entry: event details, a start time with an optional end
 * time, and an optional payment method and per-ticket price cap.
 */
package app.autobuy.list

import app.payment.setup.AutoBuyPaymentMethod
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * The id's raw value is the lazy-list key in ActiveAutoBuysListBuilder, so ids must be unique
 * within one list.
 */
data class ActiveAutoBuyItem(
    val id: ID,
    val eventId: ID?,
    val eventName: String,
    val eventTypeTitle: String?,
    val location: String?,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val isStartTimeUnknown: Boolean,
    val hasOngoingEventType: Boolean,
    val paymentMethod: AutoBuyPaymentMethod?,
    val maximumPricePerTicket: Money?,
)
