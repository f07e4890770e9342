/*
 * A one-argument callback for the sell forms whose behaviour is chosen by mode. Mode 0 writes a
 * text value into a state. Mode 1 asks the additional-info view model to open a start-date picker.
 * Any other mode scrolls a field into view when it gains focus. first and second hold the captured
 * values and are cast to each mode's types.
 */
package app.checkout

import feature.sell.additionalinfo.AdditionalInfoViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.sell.Draft
import date.picker.PickerSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

@OptIn(ExperimentalFoundationApi::class)
class SellFormCallback(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val locationState = first as MutableState<String>
                val placeholder = second as String
                val p1String = p1 as String?
                locationState.value = if (p1String.isNullOrEmpty()) placeholder else p1String
                return Unit
            }

            1 -> {
                val draft = first as Draft
                val viewModel = second as AdditionalInfoViewModel
                val startDate = p1 as OffsetDateTime
                val eventType = draft.eventType
                // With no event type on the draft, no picker request is posted.
                if (eventType != null) {
                    // The picker range runs from the event type's start date to its end date. It
                    // uses the start date's zone offset and preselects the view model's current
                    // start date.
                    viewModel.startDateState.postEvent(
                        PickerSpec(
                            DateRange(
                                eventType.startDate,
                                eventType.endDate,
                            ),
                            eventType.startDate.offset,
                            viewModel.startDate,
                        ),
                    )
                }
                return Unit
            }

            else -> {
                val coroutineScope = first as CoroutineScope
                val bringIntoViewRequester = second as BringIntoViewRequester
                val focusState = p1 as FocusState
                // Only gaining focus triggers scrolling; losing focus returns without launching
                // anything.
                if (focusState.isFocused) {
                    // bringIntoView suspends, so it runs in a coroutine launched from the given
                    // scope rather than in this non-suspending callback.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
                return Unit
            }
        }
    }
}
