/*
 * Maps its input by kind: kind 0 wraps a Location's coordinates in a present Optional LatLng, and
 * any other kind returns a ClosedLoopTicketProvider's lowercased name.
 */
package app.nearby

import android.location.Location
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.LatLng
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

class LocationOrProviderMapper(@JvmField val kind: Int) : (Any?) -> Any {
    /**
     * The input must match the type its kind expects, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as Location).run { com.apollographql.apollo.api.Optional.present(LatLng(latitude, longitude)) }
        else -> (p1 as ClosedLoopTicketProvider).name.lowercase()
    }
}
