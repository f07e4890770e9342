/*
 * Composable content for the date picker bottom sheet. It reads the saved range from calendarState
 * and the in-progress picker values from pickerState, then renders
 * EvleZaDatePickerBottomsheetContent with both. Pressing save calls ActivityResultHandler case 0.
 * That case marks the picker as saving and launches SaveDateRangeCoroutine with the chosen start
 * and end.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import java.time.OffsetDateTime
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.UiState
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.DatePickerUiState

class ModalBottomSheetContent(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val calendarState: MutableState<UiState>,
    private val pickerState: MutableState<DatePickerUiState>,
) : (Any?, Composer?, Int) -> Unit {
    override fun invoke(receiver: Any?, composer: Composer?, flags: Int) {
        if ((flags and 0x11) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The saved range may be null, and then both saved dates passed to the sheet are null.
            val initialRange = calendarState.value.dateRange
            val initialStart = initialRange?.startDate
            val initialEnd = initialRange?.endDate
            val state = pickerState.value
            val startDate = state.startDate
            val endDate = state.endDate
            val showEventTypesError = state.showEventTypesError
            val isSaving = state.isSaving

            composer!!.startReplaceableGroup(5004770)
            val vm = viewModel
            val changed = composer.changed(vm)
            // The save handler is remembered and rebuilt only when the view model changes or no
            // value is stored, so the sheet gets the same callback across recompositions.
            var saveLambda = composer.rememberedValue()
            if (changed || saveLambda == Composer.Empty) {
                saveLambda = ActivityResultHandler(vm, 0)
                composer.updateRememberedValue(saveLambda)
            }
            val saveFn = saveLambda as (OffsetDateTime, OffsetDateTime) -> Unit
            composer.endReplaceableGroup()

            EvleZaDatePickerBottomsheetContent(
                savedStartDate = initialStart,
                savedEndDate = initialEnd,
                startDate = startDate,
                endDate = endDate,
                showEventTypesTagList = showEventTypesError,
                isSaving = isSaving,
                saveButtonPress = saveFn,
                composer = composer,
                changed = 0,
            )
        }
    }
}
