package app.ui.ticketrow

import com.dallaza.android.core.model.event.Money

/**
 * The content of a [TicketRow] component.
 *
 * @property text The main text to display.
 * @property subtitle The optional subtitle/description to display.
 * @property amount The amount of money to display.
 * @property highlighted Set to true to make the text appear highlighted.
 * @property negative Set to true to prepend a "–" to the displayed amount.
 */
class TicketRowItem(
    val text: String,
    val subtitle: String? = null,
    val amount: Money,
    val highlighted: Boolean = false,
    val negative: Boolean = false,
)
