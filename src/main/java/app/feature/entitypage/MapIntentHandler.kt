/*
 * Opens Google Maps at the given coordinates with the name as the search query, and swallows any
 * exception thrown while building or starting the intent.
 */
package app.feature.entitypage

import android.content.Intent
import android.net.Uri
import com.dallaza.android.core.model.event.GeoInfo
import com.dallaza.android.feature.entitypage.EntityPagesActivity

class MapIntentHandler(private val activity: EntityPagesActivity) : (GeoInfo, String) -> Unit {
    override fun invoke(geoInfo: GeoInfo, name: String) {
        try {
            // Example: 52.5, 13.4 and "Main Hall" give geo:52.5,13.4?q=Main%20Hall.
            val maybeUri = "geo:${geoInfo.latitude},${geoInfo.longitude}?q=" + Uri.encode(name)
            val uri = Uri.parse(maybeUri)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.apps.maps"))
        } catch (e: Exception) {
            // Don't crash
        }
    }
}
