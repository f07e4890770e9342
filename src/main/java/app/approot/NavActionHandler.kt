/*
 * Runs one of two actions, chosen by kind. With kind 0 it takes a NavHostController target and
 * applies the tab navigation options to a NavOptionsBuilder argument. Any other kind takes a
 * TicketTransferService target, opens a URL argument and stops that service.
 */
package app.approot

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService

class NavActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The casts throw if target or arg does not match what the kind expects.
                val navController: NavController = target as NavHostController
                val options = arg as NavOptionsBuilder
                // Pop back to the start destination, saving the state of the popped screens
                options.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
            }
            else -> {
                val service = target as TicketTransferService
                val url = arg as String
                service.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // The new-task flag is needed because the activity is started from a service,
                    // which has no task of its own.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                service.stopSelf()
            }
        }
    }
}
