/*
 * Lays out the alert section of an options sheet as two dividers around ToggleAlertSetting, padded
 * 12dp from the top. The filter flag and date range are read from the shared filter state on each
 * composition, and the three callbacks are passed through unchanged.
 */
package app.event.alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetail.divider

internal class OptionsSheetContent(
    private val state: OnGoingFilterState,
    private val showPeriodPicker: () -> Unit,
    private val onPageSelected: () -> Unit,
    private val onReport: () -> Unit,
) {
    /**
     * The operator lets callers render the content as content() inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(top = 12.dp)) {
            divider()
            ToggleAlertSetting(
                isFilterOn = state.isFilterOn,
                fromDate = state.fromDate,
                toDate = state.toDate,
                onClicked = showPeriodPicker,
                onPageSelected = onPageSelected,
                onReport = onReport
            )
            divider()
        }
    }
}
