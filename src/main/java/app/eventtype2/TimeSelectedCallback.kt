/*
 * Connects the date picker to the event type screen. Each selected time launches
 * SetStartDateCoroutine on the view model's scope with its main dispatcher.
 */
package app.eventtype2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.feature.event.view.eventtype.SetStartDateCoroutine
import date.picker.OnDateSelectedListener
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

class TimeSelectedCallback constructor(
    private val fragment: EventTypeFragment,
) : OnDateSelectedListener {
    override fun onDateSelected(time: OffsetDateTime) {
        // The view model is read from the fragment at each call.
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            SetStartDateCoroutine(viewModel, time)
        }
    }
}
