/*
 * Serves two callbacks chosen by kind. With kind 0, it builds a picker spec bounded by the draft's
 * event start and end dates, preselects the view model's end date, and posts the spec on
 * endDateState. With any other kind, it copies the field's focus into a Boolean state and into the
 * touch value's focused holder.
 */
package feature.sell.additionalinfo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.input.TouchValue
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.sell.Draft
import date.picker.PickerSpec

// kind == 0: asks the view model to open the date picker for the draft's event.
// Otherwise: mirrors focus changes of the field into the holder's flow.
class DraftDateHandler(val kind: Int, val source: Any, val target: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val draft = source as Draft
                val viewModel = target as AdditionalInfoViewModel
                // A draft with no event type posts nothing.
                val eventType = draft.eventType ?: return
                val dateRange = DateRange(
                    eventType.startDate,
                    eventType.endDate,
                )
                // The picker takes the event start date's offset as the event zone.
                val pickerSpec = PickerSpec(
                    allowedRange = dateRange,
                    eventZoneOffset = eventType.startDate.offset,
                    preselectedDate = viewModel.endDate,
                )
                viewModel.endDateState.postEvent(pickerSpec)
            }
            else -> {
                val touchValue = source as TouchValue
                val isShowBellFieldEnabled = target as MutableState<Boolean>
                val focusState = p1 as FocusState
                // The touch value is written only when the new focus differs from the stored
                // Boolean.
                if (isShowBellFieldEnabled.value != focusState.isFocused) {
                    touchValue.focused.value = focusState.isFocused
                }
                isShowBellFieldEnabled.value = focusState.isFocused
            }
        }
    }
}
