/*
 * Packs three callbacks into one class chosen by an integer kind, with the captured value
 * supplying the click handler, toggle state or view model. A selection of the wrong type fails its
 * cast with ClassCastException.
 */
package app.eventdetail

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import app.eventrouter.EventContentCallbacks
import app.eventrouter.EventRouterViewModel
import kotlinx.coroutines.launch
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert as ToggleState
import app.eventrouter.navigateToDateListings
import java.time.OffsetDateTime

/** One-argument callback whose behaviour is picked by [kind]; [captured] holds what it works on. */
internal class SelectionCallback(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selection: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = captured as () -> Unit
                // The String is only type-checked and not passed on, since the handler takes no
                // argument.
                selection as String
                onClick()
                return Unit
            }
            1 -> {
                val state = captured as ToggleState
                // Returns true when the requested value differs from the current toggle; for
                // example, selection true with isOn false gives true.
                return (selection as Boolean) != state.isOn
            }
            else -> {
                val viewModel = captured as EventRouterViewModel
                val dateSelection = selection as EventContentCallbacks.MonthlyCalendarDaySelection
                val date: OffsetDateTime = dateSelection.date
                val option = dateSelection.categorizedTicketTypes
                val ids: List<ID>? = dateSelection.selectedTicketTypeIds
                val content = viewModel.state.value as? EventRouterViewModel.ScreenState.Content
                // Without loaded Content there is nothing to navigate from, so the selection is
                // dropped; otherwise navigation runs on the default dispatcher.
                if (content != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default) {
                        viewModel.navigateToDateListings(content, date, option, ids)
                    }
                }
                return Unit
            }
        }
    }
}
