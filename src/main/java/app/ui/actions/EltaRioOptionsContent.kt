/*
 * Picks the header for the alert options screen. While loading it shows only a titled section.
 * Once loaded it shows a screen header with a close action.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.dialog.TitledSection
import app.dialog.screen
import com.dallaza.android.feature.ticket_alerts.R

@Composable
private fun EltaRioOptionsContent(
    isLoading: Boolean,
    onDismiss: () -> Unit,
    uiState: State<EltaRioOptionsViewModel.UiState>,
) {
    // Both branches show the same title and the state's subtitle; the subtitle may still be null
    // while loading.
    if (isLoading) {
        TitledSection(
            title = stringResource(R.string.alert_options_title),
            subtitle = uiState.value.subtitle,
        )
    } else {
        screen(
            title = stringResource(R.string.alert_options_title),
            subtitle = uiState.value.subtitle,
            onClose = onDismiss,
        )
    }
}
