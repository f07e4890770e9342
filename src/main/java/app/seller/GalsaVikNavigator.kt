/*
 * Builds intents for an entity page or the GalsaVik screen; the constructor used decides which
 * kind of target is held.
 */
package app.seller

import android.content.Context
import android.content.Intent
import app.entitypage.EntityPageIntentFactory
import app.navigation.MisaDexDetailsParams as BaseComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity

class GalsaVikNavigator {

    // Holds either a Context or an EntityPageIntentFactory, depending on the constructor used.
    val target: Any

    constructor(context: Context) {
        target = context
    }

    constructor(context: Context, entityPageIntentFactory: EntityPageIntentFactory) {
        target = entityPageIntentFactory
    }

    /**
     * Works only with the two-argument constructor; otherwise the cast fails.
     */
    fun buildIntent(id: ID): Intent =
        (target as EntityPageIntentFactory).createIntent(artistId = id)

    fun buildSourcedIntent(countryCode: String?, component: BaseComponent): Intent {
        // Works only with the one-argument constructor, because the other stores the factory
        // instead of a Context.
        val intent = Intent(target as Context, GalsaVikActivity::class.java)
        // A null country code leaves that extra out, while SOURCE is always set.
        if (countryCode != null) {
            intent.putExtra("countryCode", countryCode)
        }
        intent.putExtra("SOURCE", component.value)
        return intent
    }
}
