package app.eventrouter

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import n4.E_2
import n4.X_2

/**
 * Kind 0 expects an EventFragment target and a String; other kinds expect an X_2 target and an ID.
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
                val navController = target as X_2
                p1 as ID
                // A raw ticket id "42" gives the route "ticketSeatingDetails/42".
                E_2.h(
                    navController,
                    "ticketSeatingDetails/{ticketId}".replace(
                        "{ticketId}",
                        p1.raw,
                    ),
                    null,
                    6,
                )
            }
        }
    }
}
