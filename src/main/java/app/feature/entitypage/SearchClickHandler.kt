/*
 * Callback taking a country name: it maps the name to a country code with countryCodeForName, then
 * opens a LOCATION entity page with that code as upcomingCountryCode.
 */
package app.feature.entitypage

import app.navigation.EntityPageIntents
import app.listing2.EntityType
import app.support.countryCodeForName
import com.dallaza.android.feature.entitypage.EntityPagesActivity

class SearchClickHandler(private val activity: EntityPagesActivity) : (String) -> Unit {
    override fun invoke(name: String) {
        val cc = countryCodeForName(name)
        val intent = EntityPageIntents.createIntent(
            activity.entityPagesIntentFactory,
            EntityType.LOCATION,
            upcomingCountryCode = cc
        )
        activity.startActivity(intent)
    }
}
