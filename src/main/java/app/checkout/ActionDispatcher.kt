/*
 * Runs one of two no-argument actions chosen by kind, with first and second holding that action's
 * inputs as untyped values. Kind 0 passes the cart of a successful user-details result to a cart
 * callback, as TotalRowItem sets up. Any other kind starts the how-to-transfer coroutine for a
 * loaded listing, and only when that listing has a contact.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.Cart
import kotlinx.coroutines.launch
import editlisting.HowToTransferTapped
import listingpage.ListingViewModel
import app.payment2.UserDetailsResult

class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Each branch casts first and second to the types it expects, so pairing a kind with
            // the wrong inputs throws ClassCastException.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onTotalClick = first as (Cart) -> Unit
                onTotalClick((second as UserDetailsResult.Success).cart)
            }
            else -> {
                val viewModel = first as ListingViewModel
                val listing = (second as ListingViewModel.ListingUiState.LoadedState).listing
                val contact = listing.contact
                if (contact != null) {
                    val emailAddress = contact.emailAddress
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.main,
                        block = HowToTransferTapped(viewModel, emailAddress, null),
                    )
                }
            }
        }
    }
}
