/*
 * Click callback whose kind picks between raising a boolean state and opening the screen for a
 * search result. Kind 0 sets the owned state to true and ignores the clicked value. Any other kind
 * casts the owner to SearchActivity and starts the activity built for the result's subtype.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.feature.search.SearchActivity
import app.listing2.EntityType
import app.entitypage.EntityPageIntentFactory

class SearchResultClickHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as MutableState<Boolean>).value = true
            }
            else -> {
                val activity = owner as SearchActivity
                // Events and artists get their intents from the router and the tracker. Venues and
                // cities both use EntityType.LOCATION and differ only in passing the ID as venueId
                // or as id, while organizers use the entity page factory.
                when (val searchResult = result as SearchResult) {
                    is SearchResult.EventSearchResult ->
                        activity.startActivity(activity.searchRouter.buildEventIntent(searchResult.id))
                    is SearchResult.ArtistSearchResult ->
                        activity.startActivity(activity.searchTracker.buildIntent(searchResult.id))
                    is SearchResult.VenueSearchResult ->
                        activity.startActivity(
                            activity.entityPages.createIntent(EntityType.LOCATION, venueId = searchResult.id),
                        )
                    is SearchResult.CitySearchResult ->
                        activity.startActivity(
                            activity.entityPages.createIntent(EntityType.LOCATION, id = searchResult.id),
                        )
                    is SearchResult.OrganizerSearchResult -> {
                        val entityPageIntents = activity.entityPages
                        val id = searchResult.id
                        activity.startActivity((entityPageIntents as EntityPageIntentFactory).createEntityPageIntent(id))
                    }
                }
            }
        }
    }
}
