/*
 * Opens the entity page for a clicked event id: the navigator builds the intent and the context
 * starts it.
 */
package app.organizer.shop

import android.content.Context
import com.dallaza.android.core.model.id.ID
import app.entitypage.EntityPageIntentFactory
import app.entitypage.EntityPageIntentFactory as EntityPageIntents

class ShopEventClickHandler(
    private val context: Context,
    private val navigator: EntityPageIntents,
) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        val intent = (navigator as EntityPageIntentFactory).createEntityPageIntent(eventId)
        context.startActivity(intent)
    }
}
