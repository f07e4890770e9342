/*
 * A zero-argument callback that picks one of three actions by mode. Mode 0 pops the navigation
 * stack back to the cart route. Mode 1 opens a help-center article through the fragment. Any other
 * mode passes a fixed cities option to a callback.
 */
package app.checkout

import androidx.navigation.NavHostController
import checkoutmodel.EventTypeOption
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment
import helpcenter.HelpCenter

class CartIntercomAction(
    private val target: Any,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val navController = target as NavHostController
                // inclusive = false keeps the cart destination itself on the stack.
                navController.popBackStack("cart", inclusive = false)
            }

            1 -> {
                val fragment = target as TransferOnlyEmailInstructionsFragment
                fragment.intercom.showArticle(HelpCenter.Article.HowDoesTicketTransferWork)
            }

            else -> {
                val callback = target as (EventTypeOption) -> Unit
                callback.invoke(EventTypeOption.CitiesType)
            }
        }
    }
}
