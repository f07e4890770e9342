package app.entitypage

import android.content.Context
import android.content.Intent
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.entitypage.EntityPageExtras
import com.dallaza.android.feature.entitypage.EntityPagesActivity

/**
 * Builds the entity page intent. Only the organizer brand ID is set in the extras.
 */
class EntityPageIntentFactory(val context: Context) {
    fun createEntityPageIntent(organizerBrandId: ID): Intent {
        return EntityPagesActivity.createIntent(context, EntityPageExtras(organizerBrandId = organizerBrandId))
    }

    /**
     * The entity page of [type] that the deep links open: [id] is the city the page is scoped to,
     * [venueId] a venue's page, [countryCode] the country the map starts on; with no type, [artistId] an artist's page.
     */
    fun createIntent(
        type: EntityType? = null,
        name: String? = null,
        id: ID? = null,
        venueId: ID? = null,
        countryCode: String? = null,
        artistId: ID? = null,
    ): Intent = EntityPagesActivity.createIntent(
        context,
        EntityPageExtras(type = type, name = name, cityId = id, venueId = venueId, countryCode = countryCode, artistId = artistId),
    )
}
