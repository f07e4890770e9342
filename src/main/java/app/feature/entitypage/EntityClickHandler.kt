/*
 * Callback for a tapped ID that builds a LOCATION entity page intent through the activity's entity
 * pages factory, passes the ID as upcomingArtistId, and starts it at once.
 */
package app.feature.entitypage

import app.navigation.EntityPageIntents
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.entitypage.EntityPagesActivity

class EntityClickHandler(private val activity: EntityPagesActivity) : (ID) -> Unit {
    override fun invoke(id: ID) {
        val intent = EntityPageIntents.createIntent(
            activity.entityPagesIntentFactory,
            EntityType.LOCATION,
            upcomingArtistId = id
        )
        activity.startActivity(intent)
    }
}
