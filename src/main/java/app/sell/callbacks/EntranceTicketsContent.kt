/*
 * Renders the entrance-tickets row of the draft overview. The icon variant and the caption depend
 * on whether the draft has entrance tickets, and the row is always Enabled and carries the given
 * action.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dallaza.android.R
import com.dallaza.android.core.model.sell.Draft
import app.cart.ClickActionLambda
import app.ui.leading.Icon
import app.ui.leading.Variant
import app.eventdetail.TextRow
import app.eventdetail.TextRowStyle

@Composable
internal fun EntranceTicketsContent(draft: Draft, entranceAction: ClickActionLambda?) {
    val entranceTickets = draft.entranceTicketsForSaleWithoutErrors()
    val icon = Icon(
        reference = R.drawable.icon_ticket,
        variant = if (draft.hasEntranceTickets()) Variant.Success else null
    )
    val listTitle: String = stringResource(R.string.ticketInformation_label)
    // The branch is chosen by hasEntranceTickets(), while the number shown is the size of
    // entranceTicketsForSaleWithoutErrors().
    val listCaption: String = if (draft.hasEntranceTickets()) {
        pluralStringResource(
            R.plurals.pluralTicketsCount_label,
            entranceTickets.size,
            entranceTickets.size
        )
    } else {
        stringResource(R.string.addTickets_label)
    }
    TextRow(
        icon = icon,
        label = listTitle,
        caption = listCaption,
        style = TextRowStyle.Enabled,
        action = entranceAction
    )
}
