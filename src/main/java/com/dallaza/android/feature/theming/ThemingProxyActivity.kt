/*
 * Reads an operation extra to choose between fetching theming tags by event or by listing, pulls
 * the matching IDs from the intent and asks ThemingProxyActivityViewModel to load them. The
 * observer on viewModel.tags is registered before either fetch starts, so the ThemingState the
 * view model publishes reaches ThemingProxyResultHandler, which is built with this activity.
 * Companion constants name the extras and the two accepted operation values.
 */
package com.dallaza.android.feature.theming

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import sources.ListingSource as ClientWrapper
import com.dallaza.android.core.model.id.ID
import javax.inject.Inject
import listing.ListingIntentFactory
import app.navigation2.EventIntentFactory
import app.activity.InjectableActivity
import app.activity.ThemingProxyResultHandler

/**
 * Activity without UI that fetches the theming tags of an event or a listing
 * and hands the result to [ThemingProxyResultHandler].
 */
class ThemingProxyActivity : InjectableActivity() {
    @Inject lateinit var themeHelper: ListingIntentFactory
    @Inject lateinit var themeSettings: EventIntentFactory
    private val viewModel: ThemingProxyActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventId: ID
        val listingId: ID

        val resultHandler: (ThemingProxyActivityViewModel.ThemingState) -> Unit = ThemingProxyResultHandler(this)
        // With the activity as lifecycle owner, values are delivered only while it is at least
        // started, and the observer is removed on destroy.
        viewModel.tags.observe(this, resultHandler)

        // An absent or unrecognised operation matches neither branch, so no fetch starts and
        // nothing is ever posted to the handler.
        when (intent.getStringExtra(EXTRA_OPERATION_KEY)) {
            OPERATION_BY_EVENT -> {
                // The event ID is required here: a missing extra, or one that is not an ID, leaves
                // null and the !! throws NullPointerException.
                @Suppress("DEPRECATION")
                eventId = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableExtra(EXTRA_EVENT_ID_KEY, ID::class.java)
                    } else {
                        intent?.getParcelableExtra<Parcelable>(EXTRA_EVENT_ID_KEY) as? ID
                    }
                )!!

                // The event type is optional and is passed on as null when it is absent.
                @Suppress("DEPRECATION")
                val eventTypeId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra(EXTRA_EVENT_TYPE_KEY, ID::class.java)
                } else {
                    intent?.getParcelableExtra<Parcelable>(EXTRA_EVENT_TYPE_KEY) as? ID
                }

                viewModel.fetchTagsForEvent(eventId, eventTypeId)
            }
            OPERATION_BY_LISTING -> {
                // Both the listing ID and the listing hash below are required, and !! throws when
                // either one is missing.
                @Suppress("DEPRECATION")
                listingId = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableExtra(EXTRA_LISTING_KEY, ID::class.java)
                    } else {
                        intent?.getParcelableExtra<Parcelable>(EXTRA_LISTING_KEY) as? ID
                    }
                )!!
                val listingHash = intent.getStringExtra(ThemingProxyActivity.EXTRA_LISTING_HASH)!!

                // Unlike the event branch, the event ID is optional here and may reach the view
                // model as null.
                @Suppress("DEPRECATION")
                val eventId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra(EXTRA_EVENT_ID_KEY, ID::class.java)
                } else {
                    intent?.getParcelableExtra<Parcelable>(EXTRA_EVENT_ID_KEY) as? ID
                }
                // The source defaults to "Listing". Because valueOf is used, any string that names
                // no ClientWrapper constant throws IllegalArgumentException.
                val source = intent?.getStringExtra(ThemingProxyActivity.EXTRA_LISTING_SOURCE) ?: "Listing"
                viewModel.fetchTagsForListing(listingId, listingHash, eventId, ClientWrapper.valueOf(source))
            }
        }
    }

    companion object {
        // Intent extra keys
        private const val EXTRA_OPERATION_KEY = "operation"
        private const val EXTRA_EVENT_ID_KEY = "event_id"
        private const val EXTRA_EVENT_TYPE_KEY = "event_type_id"
        private const val EXTRA_LISTING_KEY = "listing_id"
        private const val EXTRA_LISTING_HASH = "listing_hash"
        private const val EXTRA_LISTING_SOURCE = "listing_source"

        // Values of the operation extra
        private const val OPERATION_BY_EVENT = "event"
        private const val OPERATION_BY_LISTING = "listing"
    }
}
