/*
 * Renders a vertical list of fixed period choices as tappable rows, plus an optional row that
 * opens a date-range dialog. Tapping a period row passes that period straight to onPeriodSelected.
 * The dialog's visibility is a boolean held inside this composable: tapping the range row sets it
 * true, and only the dialog's dismiss callback sets it false again. A range confirmed in the
 * dialog goes unchanged to onDateRangeSelected.
 */
package app.compose.datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import account.remove.ui.DateRangeDialog
import app.listing2.ArtistPageTicketInfo
import app.compose.state.periodLabelRes
import theme.SolarCompositionLocals

/**
 * Displays date/time period filter options.
 *
 * Features:
 * - Period selection (Today, This Week, This Month, etc.)
 * - Date range picker option
 */
@Composable
fun dateFilterRow(
    modifier: Modifier,
    onPeriodSelected: (ArtistPageTicketInfo) -> Unit,
    onDateRangeSelected: (DateRangeText?) -> Unit,
    showDateRange: Boolean,
) {
    // remember keeps the flag across recompositions, but it resets to false if this composable
    // leaves the composition.
    var showDialog by remember { mutableStateOf(false) }

    // onConfirm is the caller's callback passed through as is, so a null range from the dialog
    // reaches the caller unfiltered, as the nullable type allows.
    if (showDialog) {
        DateRangeDialog(
            onConfirm = onDateRangeSelected,
            onDismiss = { showDialog = false },
        )
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // List order is the on-screen order, top to bottom, with Any first and ThisMonth last.
        // Each label comes from periodLabelRes for that period.
        listOf(
            ArtistPageTicketInfo.Any,
            ArtistPageTicketInfo.Today,
            ArtistPageTicketInfo.Tomorrow,
            ArtistPageTicketInfo.ThisWeekend,
            ArtistPageTicketInfo.ThisWeek,
            ArtistPageTicketInfo.NextWeek,
            ArtistPageTicketInfo.ThisMonth,
        ).forEach { period ->
            Row(
                modifier = Modifier
                    .clickable { onPeriodSelected(period) }
                    .padding(12.dp),
            ) {
                // weight(1f) stretches the label over the row's free width, so the whole padded
                // row area is the tap target.
                Text(
                    text = stringResource(periodLabelRes(period)),
                    modifier = Modifier.weight(1f),
                    style = SolarCompositionLocals.LocalSolarTypography.current.body.copy(
                        color = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary,
                    ),
                )
            }
        }

        // When showDateRange is false, the range row is never drawn, so showDialog can never
        // become true and the dialog never appears.
        if (showDateRange) {
            Row(
                modifier = Modifier
                    .clickable { showDialog = true }
                    .padding(12.dp),
            ) {
                // weight(1f) gives the label all the width the icon leaves, which pushes the icon
                // to the trailing edge.
                Text(
                    text = stringResource(2132017690),
                    modifier = Modifier.weight(1f),
                    style = SolarCompositionLocals.LocalSolarTypography.current.body.copy(
                        color = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary,
                    ),
                )
                // A null contentDescription marks the calendar icon as decorative, so
                // accessibility services skip it and read only the label.
                Icon(
                    painter = painterResource(Resource.drawable.calendar),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary,
                )
            }
        }
    }
}
