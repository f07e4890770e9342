/*
 * Builds the sold section of an event-type listings screen from a sold count that the caller
 * supplies. When the count is positive, it cancels any earlier load, waits 300 ms, and fetches up
 * to six sold listings on the IO dispatcher. It then posts a header, the rows and a spacer; when a
 * full page comes back, the rows are cut to three plus a MoreComponent summary. When the count is
 * zero or below, it skips the fetch and posts a fixed block inviting the user to sell tickets,
 * with a button that routes clicks through ListingsClickListener wrapping this view model. A fetch
 * error marks the section empty and posts the throwable.
 */
package com.dallaza.android.feature.event_v2.view.eventtype.listings

import androidx.lifecycle.viewModelScope
import app.shared.lib.common.EventLiveData
import app.shared.lib.core.domain.listener.ListingsListener
import app.shared.lib.core.domain.listings.ListingsFetch
import app.shared.lib.core.model.listing.Listing
import app.shared.lib.core.model.listing.ListingFilter
import app.shared.lib.coroutines.AppDispatchers
import app.shared.lib.feature.event.R
import app.shared.lib.feature.event.model.ListingsModel
import app.shared.lib.feature.event.model.SoldListingsModel
import app.shared.lib.feature.event.ui.listings.ListingComponent
import app.shared.lib.feature.event.ui.listings.MoreComponent
import app.shared.lib.feature.event.view.eventtype.listings.ListingsClickListener
import app.shared.lib.feature.event.view.eventtype.listings.ListingsViewModel
import app.shared.lib.ui.base.BaseViewModel
import app.shared.lib.ui.components.ButtonComponent
import app.shared.lib.ui.components.Component
import app.shared.lib.ui.components.ComponentWidth
import app.shared.lib.ui.components.HeaderComponent
import app.shared.lib.ui.components.SpaceComponent
import app.shared.lib.ui.components.TitleComponent
import app.shared.lib.ui.components.text.FormattedResource
import app.shared.lib.ui.components.text.QuantityResource
import app.shared.lib.ui.components.text.StringResource
import com.dallaza.android.ui.components.view.TinyProgressButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListingsSoldViewModel(
    private val dispatchers: AppDispatchers,
    private val model: SoldListingsModel,
    private val listingsModel: ListingsModel
) : ListingsViewModel, BaseViewModel() {
    /**
     * Page size for the fetch; halved with integer division to 3, it also sets how many rows
     * appear before the summary.
     */
    private val pageSize = 6

    override lateinit var listener: ListingsListener
    /**
     * Holds the running fetch so that the next call, or the zero-count branch, can cancel it.
     */
    private var job: Job? = null

    override val components = EventLiveData<List<Component>>()
    override val secondaryComponents = EventLiveData<List<Component>>()
    override val empty = EventLiveData<Boolean>()
    override val eventPairs = EventLiveData<Pair<String, String>>()
    override val refresh = EventLiveData<Unit>()
    override val title = EventLiveData<String>()
    override val subtitle = EventLiveData<String>()
    override val error = EventLiveData<Throwable>()

    override fun loadListings(count: Int, eventId: String, eventTypeId: String, eventTypeName: String, filter: ListingFilter?) {
        // count is the caller's total of sold listings: it chooses between fetching and the static
        // "nothing sold yet" block, and later sets the number shown in MoreComponent.
        if (count > 0) {
            job?.cancel()
            job = viewModelScope.launch(dispatchers.io) {
                // The delay is a cancellation point, so a load replaced within 300 ms never
                // fetches.
                delay(300)

                // The filter argument is not passed here, so sold listings are fetched without a
                // filter, unlike the reserved section.
                val response = listingsModel.getSoldListings(eventTypeId, pageSize)

                when (response) {
                    is ListingsFetch.Result.Success -> {
                        val listings = response.response.listings
                        // With zero listings only empty is posted, and no component list follows.
                        empty.postValue(listings.isEmpty())

                        if (listings.isNotEmpty()) {
                            components.postValue(
                                mutableListOf<Component>().apply {
                                    // Create & add header UI object.
                                    add(
                                        HeaderComponent(
                                            "SOLD_HEADER",
                                            FormattedResource(R.string.event_counter_sold),
                                            widthModifier = ComponentWidth.FULL
                                        )
                                    )

                                    // Fewer than pageSize results means everything fits: for
                                    // example, 4 listings give 4 rows. A full page of 6 gives 3
                                    // rows plus a summary of the other 3.
                                    when {
                                        // Create & add a listing item for each listing.
                                        listings.size < pageSize -> addAll(
                                            listings.map { listing ->
                                                createListingItem(
                                                    eventTypeName,
                                                    listing
                                                )
                                            }
                                        )
                                        // Create & add the first half of the listing items and a more summary object.
                                        else -> {
                                            // take(3) shows the first half of the page; if a
                                            // response ever held more than 6 listings, the extra
                                            // ones would also go into the summary names below.
                                            addAll(
                                                listings.take(pageSize / 2).map { listing ->
                                                    createListingItem(
                                                        eventTypeName,
                                                        listing
                                                    )
                                                }
                                            )
                                            // The number shown comes from the caller's total, not
                                            // the page. For example, count 10 gives 10 - 3 = 7
                                            // "more", while the names list holds only listings 4
                                            // to 6 of this page.
                                            add(
                                                MoreComponent("MORE_SOLD", count - pageSize / 2, listings.drop(pageSize / 2).map { listing ->
                                                    listing.name
                                                })
                                            )
                                        }
                                    }

                                    // Create & add footer (empty space) UI object.
                                    add(SpaceComponent("SPACE_BELOW_SOLD", 16))
                                }
                            )
                        }
                    }

                    is ListingsFetch.Result.Error -> with(response) {
                        // Mark as empty and report the error.
                        empty.postValue(true)
                        // throwable is resolved against the Error response through the with block.
                        error.postValue(throwable)
                    }
                }
            }
        } else {
            // Cancelling here stops a pending fetch from an earlier positive count, so a late
            // result cannot overwrite the block posted below.
            job?.cancel()
            // In this branch only components is posted; empty and error are left untouched.
            components.postValue(
                mutableListOf<Component>().apply {
                    // Every item after the header carries colorStardustLighter as its background,
                    // so the spacers, title and button render as one tinted panel beneath the
                    // header.
                    addAll(
                        listOf(
                            // Create & add header UI object.
                            HeaderComponent(
                                "SOLD_HEADER",
                                FormattedResource(R.string.event_counter_sold),
                                widthModifier = ComponentWidth.FULL
                            ),

                            // Create & add spacer UI object.
                            SpaceComponent(
                                id = "SPACE_ABOVE_NO_SOLD",
                                spaceSize = 16,
                                backgroundColor = R.color.colorStardustLighter,
                                widthModifier = ComponentWidth.FULL
                            ),

                            // Create & add title UI object.
                            TitleComponent(
                                id = "NO_SOLD_TITLE",
                                text = FormattedResource(R.string.no_tickets_sold_yet),
                                isBold = true,
                                appearance = R.style.Heading6Bold_Dark,
                                backgroundColor = R.color.colorStardustLighter,
                                widthModifier = ComponentWidth.NONE
                            ),

                            // Create & add spacer UI object.
                            SpaceComponent(
                                id = "SPACE_BELOW_SOLD_TITLE",
                                spaceSize = 4,
                                backgroundColor = R.color.colorStardustLighter,
                                widthModifier = ComponentWidth.NONE
                            ),

                            // Create & add button UI object.
                            ButtonComponent(
                                id = "NO_SOLD_BUTTON",
                                text = FormattedResource(R.string.event_sell_tickets),
                                state = TinyProgressButton.State.FULL,
                                listener = ListingsClickListener(this@ListingsSoldViewModel),
                                backgroundColor = R.color.colorStardustLighter
                            ),

                            // Create & add spacer UI object.
                            SpaceComponent(
                                "SPACE_BELOW_NO_SOLD",
                                16,
                                R.color.colorStardustLighter,
                                ComponentWidth.FULL
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Unlike the reserved version, this is public and always passes null as the last argument, so
     * sold rows never show a filter label. The other arguments are built the same way.
     */
    fun createListingItem(eventTypeName: String, listing: Listing): Component {
        return ListingComponent(
            listing.id,
            QuantityResource(R.plurals.event_n_tickets, listing.ticketCount, listing.ticketCount),
            StringResource(eventTypeName),
            FormattedResource(R.string.event_per_ticket),
            listing.price,
            listing.name,
            listing.description,
            null,
            true,
            false,
            null
        )
    }
}
