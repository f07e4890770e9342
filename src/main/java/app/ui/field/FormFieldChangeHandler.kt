/*
 * FormFieldChangeHandler is a (T) -> Unit whose behaviour kind selects. Kind 0 treats target as an
 * InputField and p1 as a String, passing it to onValueChange of text or card fields. Any other
 * kind treats target as a TicketsListViewModel and p1 as a Pair of ClosedLoopTicket and Boolean.
 * Mismatched types throw ClassCastException at the casts.
 */
package app.ui.field

import androidx.lifecycle.viewModelScope
import valmevex.viewmodels.SelectTicketCoroutine
import valmevex.viewmodels.TicketsListViewModel
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import kotlinx.coroutines.launch

class FormFieldChangeHandler<T>(
    val target: Any,
    val kind: Int
) : (T) -> Unit {
    override fun invoke(p1: T) {
        when (kind) {
            0 -> {
                val formFieldState = target as InputField
                val t = p1 as String
                if (formFieldState is InputField.TextField) {
                    formFieldState.onValueChange(t)
                }
                if (formFieldState is InputField.CreditCardField) {
                    formFieldState.onValueChange(t)
                }
            }
            else -> {
                val ticketsListViewModel = target as TicketsListViewModel
                val t = p1 as Pair<*, *>
                val ticket = t.component1() as ClosedLoopTicket
                val selected = t.component2() as Boolean
                // launch returns at once. SelectTicketCoroutine runs on the view model's io
                // dispatcher and is cancelled along with viewModelScope.
                ticketsListViewModel.viewModelScope.launch(
                    ticketsListViewModel.dispatchers.io,
                    block = SelectTicketCoroutine(ticketsListViewModel, ticket, selected, null)
                )
            }
        }
    }
}
