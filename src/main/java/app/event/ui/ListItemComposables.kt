/*
 * Holds three composable lambdas used as fixed rows of an offline transfer status list. headerItem
 * shows a status view with a QR scanner icon and the header title and message strings. The other
 * two each lay out a row with 16 dp padding and spacing, holding a state badge and a text.
 */
package app.event.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.state.LocalSolarColorScheme
import app.ui.state.LocalSolarTypography
import app.ui.status.StatusView
import app.ui.status.Visual
import app.ui.state.StateBadge
import app.ui.state.TicketItem
import app.ui.text.StyledText

object ListItemComposables {

    /**
     * These are stored as vals rather than functions, so callers invoke them as values, as in
     * headerItem().
     */
    val headerItem: @Composable () -> Unit = {
        StatusView.renderStatusWithDefaults(
            icon = Visual.Icon(
                resourceId = R.drawable.outline_qr_code_scanner_24
            ),
            message =
            stringResource(id = R.string.ticket_status_offline_transfer_header_message),
            title = stringResource(id = R.string.ticket_status_offline_transfer_header_title)
        )
    }

    /**
     * Pairs a Current badge of size 1 with the string resource named footer_text, styled as
     * subtitle in the primary text color.
     */
    val dividerItem: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StateBadge.renderState(
                itemState = TicketItem.Current,
                size = 1
            )

            Text(
                text = stringResource(id = R.string.ticket_status_offline_transfer_footer_text),
                style = LocalSolarTypography.current.subtitle,
                color = LocalSolarColorScheme.current.textPrimary
            )
        }
    }

    /**
     * Uses the same row layout as dividerItem, but with badge size 2 and the divider_text string
     * drawn through StyledText in body style, with no explicit color.
     */
    val footerItem: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StateBadge.renderState(
                itemState = TicketItem.Current,
                size = 2
            )

            StyledText(
                text = stringResource(id = R.string.ticket_status_offline_transfer_divider_text),
                style = LocalSolarTypography.current.body
            )
        }
    }
}
