/*
 * Shows a modal bottom sheet for picking a start and end date, and keeps both dates as nullable
 * Compose state that the sheet content reads and writes. Each date has an effect keyed on its
 * value, and that effect passes both holders to a clamp helper whenever that date changes. The
 * chosen range leaves through onDateRangeSelected, and closing goes through onDismiss.
 */
package account.remove.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.time.OffsetDateTime
import app.theme.LocalSolarColorScheme

const val DEFAULT_FLAGS = 0

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangeDialog(
    onDateRangeSelected: (DateRange) -> Unit,
    onDismiss: () -> Unit,
) {

    val scope = rememberCoroutineScope()

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val startDate = remember { mutableStateOf<OffsetDateTime?>(null) }
    val endDate = remember { mutableStateOf<OffsetDateTime?>(null) }

    // The effect is keyed on the value, so it runs again on each change of the start date and
    // cancels any run still in progress.
    LaunchedEffect(startDate.value) {
        clampStartDate(startDate, endDate)
    }

    LaunchedEffect(endDate.value) {
        clampEndDate(startDate, endDate)
    }

    val colors = LocalSolarColorScheme.current

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = colors.background,
        dragHandle = {},
        content = {
            DateRangePickerBottomsheetContent(
                dismiss = onDismiss,
                startDate = startDate,
                endDate = endDate,
                dateRangeSelected = onDateRangeSelected,
                scope = scope,
                sheetState = sheetState,
            )
        },
    )
}
