package app.navigation

import android.content.Intent
import app.entitypage.EntityPageIntentFactory
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.entitypage.EntityPageExtras
import com.dallaza.android.feature.entitypage.EntityPagesActivity

object EntityPageIntents {

    /**
     * Uses the factory's context. The id goes to the extras' field of the entity type (a city for
     * LOCATION, a venue for VENUE); name is passed unchanged into EntityPageExtras.
     */
    fun buildEntityPageIntent(
        factory: EntityPageIntentFactory,
        entityType: EntityType,
        name: String? = null,
        id: ID? = null
    ): Intent {
        return EntityPagesActivity.createIntent(
            factory.context,
            EntityPageExtras(
                type = entityType,
                name = name,
                cityId = id.takeIf { entityType == EntityType.LOCATION },
                venueId = id.takeIf { entityType == EntityType.VENUE }
            )
        )
    }
}
