/*
 * Packs four deferred actions into one no-argument function, and each action casts target to a
 * different type.
 */
package app.data

import androidx.navigation.NavController
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl
import app.data.DeepEventDaoImpl as TicketDaoImpl

// kind selects which deferred action runs against target
internal class ProviderFactory(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Only kind 0 returns a useful value, a new DAO over the database; the other kinds run a
        // side effect and return Unit.
        when (kind) {
            0 -> {
                // A target of the wrong type for its kind fails with ClassCastException when
                // invoked, not at construction.
                val impl = target as MyTicketsDatabase_Impl
                return TicketDaoImpl(impl)
            }
            1 -> {
                val fragment = target as TicketsForSaleFragment
                fragment.orwell.firstTimeSeller.trackFirstTimeSellerModalClicked()
                return Unit
            }
            2 -> {
                val fragment = target as EventFragment
                fragment.startActivity(fragment.calendarIntentFactory.createIntent())
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 or 2 takes this branch, so target must then be a
                // NavController.
                val navController = target as NavController
                navController.navigate("profile/viewer/followers")
                return Unit
            }
        }
    }
}
