/*
 * Listener that sets the chosen date-time as the view model's end date. It runs in a coroutine in
 * viewModelScope on the main dispatcher, so clearing the view model cancels it.
 */
package app.eventtype2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import java.time.OffsetDateTime
import Ji.OnDateSelectedListener
import kotlinx.coroutines.launch

class OngoingEventTimeListener(private val fragment: EventTypeFragment) : OnDateSelectedListener {
    override fun onDateSelected(offsetDateTime: OffsetDateTime) {
        fragment.viewModel.run {
            viewModelScope.launch(dispatchers.main) {
                setEndDate(offsetDateTime)
            }
        }
    }
}
