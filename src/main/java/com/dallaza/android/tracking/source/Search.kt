/*
 * Sends search events through SearchEvents.tracker for a clicked result, a completed search and a
 * no-results screen. Each takes an optional SearchTrigger, sent by its value string. Each also
 * takes an EventTypeOption, which SearchCategoryNames.toCategoryName turns into filterName. All
 * pass the list holding "rudder_event".
 */
package com.dallaza.android.tracking.source

import app.analytics.events.SearchCategoryNames
import androidx.annotation.Keep
import app.search.EventTypeOption

interface Search {
    /**
     * value is the string sent, so NorveNia goes out as "norveNiaPage", and renaming a constant
     * leaves tracked values unchanged.
     */
    @Keep
    enum class SearchTrigger(val value: String) {
        Homepage("homepage"),
        Sell("sell"),
        BrowseEvents("browseEvents"),
        NorveNia("norveNiaPage"),
        ArtistFollowing("artistFollowingPage"),
        Categorize("categorize"),
        PersonalizationModal("personalizationModal"),
    }

    companion object {
        /**
         * link defaults to null but sits before required parameters, so a caller that omits it
         * must name the arguments that follow.
         */
        fun trackSearchResultClicked(
            searchEvents: SearchEvents,
            contentId: String?,
            contentType: String?,
            contentName: String,
            link: String? = null,
            query: String,
            isVerified: Boolean,
            trigger: SearchTrigger?,
            searchEntityType: EventTypeOption
        ) {
            // A null trigger, contentId, contentType or link still keeps its key in the map, with
            // a null value.
            searchEvents.tracker(
                listOf("rudder_event"),
                "Search Result Clicked",
                mapOf(
                    "contentId" to contentId,
                    "contentType" to contentType,
                    "contentName" to contentName,
                    "link" to link,
                    "query" to query,
                    "isVerified" to isVerified,
                    "trigger" to trigger?.value,
                    "filterName" to SearchCategoryNames.toCategoryName(searchEntityType)
                )
            )
        }

        fun trackSearchCompleted(
            searchEvents: SearchEvents,
            query: String?,
            trigger: SearchTrigger?,
            hasResults: Boolean,
            searchEntityType: EventTypeOption
        ) {
            // Unlike a result click, query may be null here.
            searchEvents.tracker(
                listOf("rudder_event"),
                "Search Completed",
                mapOf(
                    "query" to query,
                    "trigger" to trigger?.value,
                    "hasResults" to hasResults,
                    "filterName" to SearchCategoryNames.toCategoryName(searchEntityType)
                )
            )
        }

        fun trackSearchNoResultsShown(
            searchEvents: SearchEvents,
            trigger: SearchTrigger?,
            query: String?,
            searchEntityType: EventTypeOption
        ) {
            // No hasResults flag is sent; the event name alone marks the empty case.
            searchEvents.tracker(
                listOf("rudder_event"),
                "Search No Results Shown",
                mapOf(
                    "trigger" to trigger?.value,
                    "query" to query,
                    "filterName" to SearchCategoryNames.toCategoryName(searchEntityType)
                )
            )
        }
    }
}
