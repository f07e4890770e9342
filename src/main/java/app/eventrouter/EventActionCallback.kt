package app.eventrouter

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
/**
 * Kind 0 expects an EventFragment target and a String; other kinds expect an NavHostController target and an ID.
 * Other types throw ClassCastException.
 */
class EventActionCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as EventFragment
                p1 as String
                // If no app handles the URI, startActivity throws ActivityNotFoundException.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p1)))
            }

            else -> {
                val navController = target as NavHostController
                p1 as ID
                // A raw ticket id "42" gives the route "ticketSeatingDetails/42".
                navController.navigate("ticketSeatingDetails/{ticketId}".replace(
                        "{ticketId}",
                        p1.raw,
                    ))
            }
        }
    }
}
