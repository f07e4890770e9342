/*
 * Follows the same kind dispatch as TicketsForSaleActions. Kind 0 opens the navigator's intent,
 * kind 1 opens a link passed as arg, and any other kind goes to the ticket error details route.
 */
package app.sell.ui

import android.content.Intent
import android.net.Uri
import app.sell.confirmation.SellPrivatelyBottomsheetFragment
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
class TicketsForSaleNavigation(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // kind selects which screen the target belongs to
        when (kind) {
            0 -> {
                val fragment = target as TicketsForSaleFragment
                // Nothing starts when the fragment has no activity, and arg is unused in this
                // branch.
                fragment.activity?.let {
                    it.startActivity(fragment.navigator.createIntent())
                }
            }
            1 -> {
                val fragment = target as SellPrivatelyBottomsheetFragment
                // arg must be a String URL, and it is parsed as given.
                val link = arg as String
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(link)
                    )
                )
            }
            else -> {
                val navController = target as NavHostController
                // arg must be an ID, and its raw value replaces the placeholder.
                navController.navigate("ticketErrorDetails/{ticketId}".replace("{ticketId}", (arg as ID).raw))
            }
        }
    }
}
