/*
 * Hosts the Compose search flow, configured from three optional intent extras that each fall back
 * to a default. The trigger defaults to Homepage, the entity type to AllResultsType and the
 * placeholder to a string resource, so a bare launch still opens a search. Callbacks passed to the
 * flow are remembered with the activity as key, and the multi-action callback finishes the
 * activity.
 */
package com.dallaza.android.feature.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.checkout.SearchResultClickHandler
import com.dallaza.android.tracking.source.Search
import app.entitypage.EntityPageIntentFactory
import app.search.EventTypeOption
import app.navigation2.EventIntentFactory
import javax.inject.Inject
import app.analytics.events.EventCreationService as AddEventContent
import app.hilt.search.SearchComponentActivity
import app.hilt.search.SearchEventHandler
import app.search.compose.showSearchFlow
import app.seller.GalsaVikNavigator

class SearchActivity : SearchComponentActivity() {

    // region injected fields
    @Inject
    lateinit var searchRouter: EventIntentFactory

    @Inject
    lateinit var searchTracker: GalsaVikNavigator

    @Inject
    lateinit var entityPagesIntentFactory: EntityPageIntentFactory

    @Inject
    lateinit var createNewEventFlowFactory: AddEventContent
    // endregion

    val entityPages: EntityPageIntentFactory
        get() = entityPagesIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Elvis default covers a null intent, a missing extra and, through the safe cast below
        // API 33, an extra of the wrong type.
        val searchTrigger = intent
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("KEY_SEARCH_TRIGGER", Search.SearchTrigger::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("KEY_SEARCH_TRIGGER") as? Search.SearchTrigger
                }
            } ?: Search.SearchTrigger.Homepage
        // Left nullable here; the fallback string is resolved inside setContent because
        // stringResource is a composable call.
        val searchPlaceholder = getIntent().getStringExtra("KEY_SEARCH_PLACEHOLDER")
        // Read as a Parcelable rather than a Serializable extra, looked up with the same
        // version-dependent branching as the trigger.
        val requestedEntityType = intent
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("KEY_SEARCH_ENTITY_TYPE", EventTypeOption::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("KEY_SEARCH_ENTITY_TYPE") as? EventTypeOption
                }
            }
            ?: EventTypeOption.AllResultsType

        setContent {
            // The flow always starts with no query text.
            showSearchFlow(
                searchFlowFactory = createNewEventFlowFactory,
                entityType = requestedEntityType,
                initialQuery = null,
                searchPlaceholder = searchPlaceholder
                    ?: stringResource(R.string.textlink_components_barcode_here_cta),
                searchTrigger = searchTrigger,
                featureFlags = featureFlags,
                tracking = orwell,
                onResultClick = remember(this@SearchActivity) { SearchResultClickHandler(this@SearchActivity, 1) },
                onEventClick = remember(this@SearchActivity) { SearchEventHandler(this@SearchActivity, 0) },
                onMultiAction = remember(this@SearchActivity) { { finish() } },
            )
        }
    }
}
