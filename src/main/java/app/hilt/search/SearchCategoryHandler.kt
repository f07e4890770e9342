/*
 * Opens the entity pages screen for a tapped search category, building the intent with the
 * CATEGORY entity type.
 */
package app.hilt.search

import com.dallaza.android.feature.search.SearchActivity
import app.listing2.EntityType

class SearchCategoryHandler(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(category: String) {
        val intent = activity.entityPagesIntentFactory.buildIntent(EntityType.CATEGORY, category)
        activity.startActivity(intent)
    }
}
