/*
 * Lays out the snooze choices: a title, a description, one full-width button for each entry in
 * state.periods and a secondary cancel button. Each period button reports its SnoozePeriod through
 * onSnooze. The loading flag from UiState sets the state of every button at once.
 */
package com.dallaza.android.feature.conversations.ui.snooze

import androidx.compose.material3.Text
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.result2.SnoozePeriod
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel.UiState
import theme.SolarTheme

@Composable
fun SnoozeConversationScreen(
    state: UiState,
    onSnooze: (SnoozePeriod) -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.snooze_title),
            style = SolarTheme.typography.title,
        )
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.snooze_description),
            style = SolarTheme.typography.body,
        )

        // All period buttons share one state, so while a snooze request runs every option shows
        // Loading, not only the one that was tapped.
        val buttonState = if (state.isLoading) {
            ButtonState.Loading
        } else {
            ButtonState.Enabled
        }

        // Buttons follow the order of state.periods, and an empty list leaves only the cancel
        // button. Each label comes from the item's string resource, and a click passes that item's
        // period value.
        state.periods.forEach { period ->
            BigButton(
                modifier = Modifier.fillMaxWidth(),
                props = ButtonProps(
                    state = buttonState,
                    text = stringResource(period.labelRes),
                    onClick = { onSnooze(period.period) },
                ),
            )
        }

        // Cancel becomes Disabled rather than Loading during a request, so it cannot be tapped
        // until the request ends.
        BigButton(
            modifier = Modifier.fillMaxWidth(),
            props = ButtonProps(
                state = if (state.isLoading) ButtonState.Disabled else ButtonState.Enabled,
                weight = ButtonVariant.Secondary,
                text = stringResource(R.string.cancel),
                onClick = onCancel,
            ),
        )
    }
}
