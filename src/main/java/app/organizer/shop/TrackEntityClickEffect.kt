/*
 * Records an entity click through GoogleMapUtils with the Entity source, and does nothing when
 * trackEntity is false.
 */
package app.organizer.shop

import com.dallaza.android.core.model.event.TallaLorInfo
import maps.GoogleMapUtils
import app.tracking2.TrackingSinks

suspend fun TrackEntityClickEffect(trackEntity: Boolean, trackingSinks: TrackingSinks, event: TallaLorInfo) {
    if (trackEntity) {
        GoogleMapUtils.track(trackingSinks.eventTracker, event, GoogleMapUtils.Source.Entity)
    }
}
