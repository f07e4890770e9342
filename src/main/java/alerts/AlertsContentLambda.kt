/*
 * Composable that draws the notifications title section, using the event name from the current
 * alerts UI state as its subtitle.
 */
package alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

@Composable
fun alertsContentLambda(alertsState: State<AlertsViewModel.UiState>) {
    titledSection(
        title = stringResource(R.string.title_notifications),
        subtitle = alertsState.value.eventName
    )
}
