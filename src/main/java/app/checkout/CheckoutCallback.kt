/*
 * Calls one of two actions, picked by which constructor built the object and recorded in kind.
 * Kind 0 holds a dismiss function and shows ErrorDialog with the first argument. Kind 1 holds a
 * ListingViewModel and treats the two arguments as a ticket ID and a selected flag. invoke casts
 * captured back according to kind, so each constructor must set both fields together.
 */
package app.checkout

import L0.L0_2
import L0.h_2
import androidx.lifecycle.viewModelScope
import app.listing.compose.ListingViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class CheckoutCallback : Function2<Any, Any, Unit> {
    private val kind: Int
    private val captured: Any

    // The index argument is ignored; this constructor always selects the dialog branch.
    constructor(lambdaIndex: Int, onDismiss: Function0<Unit>) {
        kind = 0
        captured = onDismiss
    }

    constructor(viewModel: ListingViewModel) {
        kind = 1
        captured = viewModel
    }

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val onDismiss = captured as Function0<Unit>
                ErrorDialog(L0_2.a(7), p1 as h_2, onDismiss)
            }
            else -> {
                val viewModel = captured as ListingViewModel
                val ticketId = p1 as ID
                val isSelected = p2 as Boolean
                // True launches selectSeatedTicket and false launches deselectSeatedTicket, each
                // on the view model's IO dispatcher inside viewModelScope.
                if (isSelected) {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                        viewModel.selectSeatedTicket(ticketId)
                    }
                } else {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                        viewModel.deselectSeatedTicket(ticketId)
                    }
                }
            }
        }
    }
}
