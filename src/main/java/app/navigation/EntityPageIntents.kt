package app.navigation

import android.content.Intent
import app.entitypage.EntityPageIntentFactory
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.entitypage.EntityPageExtras
import com.dallaza.android.feature.entitypage.EntityPagesActivity

interface EntityPageIntents {

    /**
     * Uses the factory's context. Every argument except entityType defaults to null and is passed
     * unchanged into EntityPageExtras.
     */
    fun EntityPageIntentFactory.createEntityPageIntent(
        entityType: EntityType,
        slug: String? = null,
        id: ID? = null,
        parentId: ID? = null,
        secondaryId: ID? = null,
        label: String? = null
    ): Intent {
        return EntityPagesActivity.createIntent(
            context,
            EntityPageExtras(
                entityType = entityType,
                slug = slug,
                id = id,
                parentId = parentId,
                secondaryId = secondaryId,
                label = label
            )
        )
    }
}
