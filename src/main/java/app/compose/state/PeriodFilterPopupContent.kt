/*
 * Renders the period filter popup body as a date filter row. A period choice or a date-range
 * choice each closes the popup and then calls the matching callback.
 */
package app.compose.state

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.dallaza.android.core.model.event.DateRange
import app.compose.datepicker.dateFilterRow
import app.listing2.ArtistPageTicketInfo
import theme.LocalSolarBorderRadius

/**
 * Popup content for period filter selection.
 * Displays date period options and optional date range picker.
 */
class PeriodFilterPopupContent(
    private val onDismiss: () -> Unit,
    private val onPeriodSelected: (ArtistPageTicketInfo) -> Unit,
    private val onDateRangeSelected: (DateRange?) -> Unit,
    private val showDateRangeOption: Boolean,
) : @Composable ((MutableState<Boolean>) -> Unit) {

    @Composable
    override fun invoke(popupVisible: MutableState<Boolean>) {
        // Because it is keyed on Unit, this runs onDismiss once when the content enters
        // composition, not when the popup closes, and it does not rerun on recomposition.
        LaunchedEffect(Unit) {
            onDismiss()
        }

        // The date-range callback accepts null and forwards it unchanged after closing the popup.
        dateFilterRow(
            modifier = Modifier
                .background(
                    color = LocalSolarBorderRadius.current.background,
                    shape = RectangleShape
                ),
            onPeriodSelected = { period ->
                popupVisible.value = false
                onPeriodSelected(period)
            },
            onDateRangeSelected = { dateRange ->
                popupVisible.value = false
                onDateRangeSelected(dateRange)
            },
            showDateRangeOption = showDateRangeOption,
        )
    }
}
