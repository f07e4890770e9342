package app.search.intent

import android.content.Context
import android.content.Intent
import com.dallaza.android.tracking.source.Search

/**
 * Builds the intent that opens the search screen (feature.search.SearchActivity) with a
 * placeholder text and the trigger it was opened from, under the extras SearchActivity reads.
 */
class SearchIntentFactory(private val context: Context) {

    fun createSearchIntentForEntity(placeholder: String, trigger: Search.SearchTrigger): Intent =
        // By name: the search activity joins the build separately.
        Intent().setClassName(context, "com.dallaza.android.feature.search.SearchActivity")
            .putExtra("KEY_SEARCH_PLACEHOLDER", placeholder)
            .putExtra("KEY_SEARCH_TRIGGER", trigger)
}
