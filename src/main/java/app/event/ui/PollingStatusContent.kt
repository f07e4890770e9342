/*
 * Renders the polling step of the ticket-transfer instructions: a step badge, a status message and
 * one action button. The inProgress flag picks the badge state, the button action and the button
 * label. The status alone picks the message. The two are separate parameters, so the caller must
 * keep them consistent; TicketTransferStatusScreen derives inProgress from the status. Nothing is
 * remembered between recompositions.
 */
package app.event.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.state.StateBadge
import sell.flow.transferfirst.TicketTransferStatus
import theme.AppTheme
import ui.button.Button
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

@Suppress("FunctionNaming")
@Composable
@SuppressWarnings("MagicNumber")
internal fun LazyItemScope.PollingStatusItem(
    inProgress: Boolean,
    status: TicketTransferStatus,
    onCancelPolling: () -> Unit,
    onMarkTicketAsTransferred: () -> Unit
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // true gives the in-progress badge and false the plain current badge, and the step number
        // stays fixed at 4 either way.
        val state = if (inProgress) {
            StateBadge.State.CurrentInProgress
        } else {
            StateBadge.State.Current
        }
        StateBadge.renderState(state = state, stepNumber = 4)

        Column {
            Text(
                text = when (status) {
                    TicketTransferStatus.TicketPollingStarted ->
                        stringResource(R.string.transferCheckingForTicketText)
                    TicketTransferStatus.TicketPollingHalfTimeoutElapsed ->
                        stringResource(R.string.transferStillCheckingForTicketText)
                    TicketTransferStatus.TicketTransferred ->
                        stringResource(R.string.transferCompletedText)
                },
                color = AppTheme.colors.text,
                style = AppTheme.typography.body
            )
            Button(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                // While polling, the button stops it; otherwise it marks the ticket as transferred
                onClick = {
                    if (inProgress) {
                        onCancelPolling()
                    } else {
                        onMarkTicketAsTransferred()
                    }
                },
                semantic = ButtonSemantic.Default,
                state = ButtonState.Enabled,
                variant = ButtonVariant.Secondary,
                label = if (inProgress) {
                    stringResource(R.string.transferStopCheckingText)
                } else {
                    stringResource(R.string.transferCancelCheckingText)
                }
            )
        }
    }
}
