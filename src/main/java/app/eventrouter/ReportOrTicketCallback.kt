/*
 * Dispatches an event or ticket ID by kind: kind 0 opens UserReportActivity, kind 1 navigates to
 * the ticket viewer route, and other kinds pass the ID to a target function.
 */
package app.eventrouter

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
class ReportOrTicketCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (ID) -> Unit {
    override fun invoke(p1: ID) {
        when (kind) {
            0 -> {
                val fragment = target as EventFragment
                // The event ID goes in the "arg_event_id" extra, and userReportIntentFactory.value
                // is cast to the Context that builds the intent.
                fragment.startActivity(
                    Intent(
                        fragment.userReportIntentFactory.value as Context,
                        UserReportActivity::class.java,
                    ).putExtra(
                        "arg_event_id",
                        p1,
                    ),
                )
            }

            1 -> {
                val navController = target as NavHostController
                // Fills the route placeholder with the raw ID, so a raw value of "42" gives
                // "ticketViewer/42".
                navController.navigate("ticketViewer/{ticketId}".replace(
                        "{ticketId}",
                        p1.raw,
                    ))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ID) -> Unit
                callback(p1)
            }
        }
    }
}
