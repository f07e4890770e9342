/*
 * A function object that runs one of three screen actions chosen by kind, casting target and arg
 * to the types that branch needs. A mismatched target or arg throws ClassCastException.
 */
package app.sell.ui

import android.content.Intent
import android.net.Uri
import app.sell.confirmation.SellPrivatelyBottomsheetFragment
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
class TicketsForSaleActions(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // kind selects which screen the target belongs to
        when (kind) {
            0 -> {
                val fragment = target as TicketsForSaleFragment
                val pair = arg as Pair<ID, String?>
                // With a null second value nothing starts; otherwise the listing ID and that value
                // build the intent inside featureTracker's scope.
                pair.second?.let {
                    fragment.startActivity(
                        with(fragment.featureTracker) {
                            createListingManagementIntent(
                                pair.first,
                                it
                            )
                        }
                    )
                }

            }
            1 -> {
                // arg is ignored here, and the localized conditions page opens through an
                // ACTION_VIEW intent.
                val fragment = target as SellPrivatelyBottomsheetFragment
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            fragment.urlProvider.localizedUrl("/content/conditions")
                        )
                    )
                )
            }
            else -> {
                // Any kind other than 0 or 1 treats target as NavHostController and arg as an ID filling the
                // route placeholder.
                val navController = target as NavHostController
                // For example, an ID whose raw value is abc yields the route ticketViewer/abc.
                navController.navigate("ticketViewer/{ticketId}".replace("{ticketId}", (arg as ID).raw))
            }
        }
    }
}
