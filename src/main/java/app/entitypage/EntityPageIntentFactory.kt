package app.entitypage

import android.content.Context
import android.content.Intent
import app.navigation.EntityPageIntents
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.entitypage.EntityPageExtras
import com.dallaza.android.feature.entitypage.EntityPagesActivity

/**
 * Builds the entity page intent. Only the organizer brand ID is set in the extras.
 */
class EntityPageIntentFactory(val context: Context) : EntityPageIntents {
    override fun createEntityPageIntent(organizerBrandId: ID): Intent {
        return EntityPagesActivity.createIntent(context, EntityPageExtras(organizerBrandId = organizerBrandId))
    }
}
