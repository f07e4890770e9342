/*
 * Each seller passed in replaces the state's previous value, and composables reading that state
 * are then recomposed.
 */
package app.listing.compose

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.SaleListing

/**
 * Callback that updates the selected seller state.
 */
class SellerStateSetter(
    private val state: MutableState<SaleListing.Seller?>
) : (SaleListing.Seller) -> Unit {
    override operator fun invoke(seller: SaleListing.Seller) {
        state.value = seller
    }
}
