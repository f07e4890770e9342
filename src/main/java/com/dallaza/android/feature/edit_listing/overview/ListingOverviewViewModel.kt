/*
 * Loads one user listing and the user's KYC status, then turns them into the overview's list items
 * and sends them through sections. loadListing reads the keys, fetches the listing and then the
 * KYC status on the io dispatcher, and builds items in a fixed order: KYC warning, event, tickets,
 * payouts, then details. The loading flag is set at the start and cleared on every path that gets
 * past the key checks. Failures go out on error wrapped in Event, and the item builders receive
 * this view model.
 */
package com.dallaza.android.feature.edit_listing.overview

import state.HasLoading
import formatter.TicketValidityDateRangeFormatter
import formatter.DateFormatter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.payouts.Payout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listings.GetUserListing
import listingmodel.UserListing
import livedata.Event
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel
import listingusecase.GetUserListingUseCase
import kycusecase.GetKycStatusUseCase
import analytics.Orwell
import dispatchers.CoroutineDispatchers
import listitem.DividerItem
import listitem.ListItem
import kyc.GetKycStatus

class ListingOverviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    getUserListing: GetUserListingUseCase,
    getKycStatus: GetKycStatusUseCase,
    private val orwell: Orwell,
    private val ticketValidityDateRangeFormatter: TicketValidityDateRangeFormatter,
    private val dateFormatter: DateFormatter,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(), HasLoading {

    /**
     * The use cases are held under their GetUserListing and GetKycStatus types, whose Result
     * classes the load logic matches on.
     */
    private val getUserListing: GetUserListing = getUserListing
    private val getKycStatus: GetKycStatus = getKycStatus

    val sections = SingleLiveEvent<List<ListItem>>()
    /**
     * loading and error fulfil HasLoading and use MutableLiveData, unlike the SingleLiveEvent
     * outputs around them.
     */
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
    val listingAvailable = SingleLiveEvent<Boolean>()
    val payout = SingleLiveEvent<Payout>()
    val primaryAction = SingleLiveEvent<UserListing>()
    val secondaryAction = SingleLiveEvent<UserListing>()
    val ticketUpdate = SingleLiveEvent<Pair<ListingTicket, Boolean>>()
    val onEditClick = SingleLiveEvent<Unit>()
    val onDeleteClick = SingleLiveEvent<Unit>()
    val navigateToTicket = SingleLiveEvent<String>()

    /**
     * Reads from the SavedStateHandle passed in, not the constructor's one; a missing listingId or
     * listingHash throws before any coroutine starts.
     */
    fun loadListing(savedStateHandle: SavedStateHandle) {
        val listingId = savedStateHandle.get<String>("listingId")
            ?: throw Exception("listingId can't be null")
        val listingHash = savedStateHandle.get<String>("listingHash")
            ?: throw Exception("listingHash can't be null")
        // Runs on the main dispatcher and switches to io only for the two fetches.
        viewModelScope.launch(coroutineDispatchers.main) {
            loading.postValue(true)
            val getListingResult = withContext(coroutineDispatchers.io) {
                getUserListing.invoke(listingId, listingHash, true)
            }
            // Only an Error result posts an error; any other non-Success result just clears
            // loading and stops without sending sections.
            if (getListingResult !is GetUserListing.Result.Success) {
                if (getListingResult is GetUserListing.Result.Error) {
                    error.postValue(Event(getListingResult.exception))
                }
                loading.postValue(false)
                return@launch
            }
            // KYC status is fetched only after the listing loaded.
            val kycStatusResult = withContext(coroutineDispatchers.io) {
                getKycStatus.invoke()
            }
            if (kycStatusResult is GetKycStatus.Result.Success) {
                val listing = getListingResult.listing
                val kycStatus = kycStatusResult.status
                // A null verified counts as unverified, so it falls through to the identity or
                // processing warning.
                val kycWarnings = if (kycStatus.verified == true) {
                    emptyList<ListItem>()
                } else if (kycStatus.needsIdentityVerification()) {
                    listOf(
                        DividerItem("WARNING_IDENTITY_VERIFICATION") {
                            IdentityVerificationWarning(this@ListingOverviewViewModel)
                        }
                    )
                } else {
                    listOf(
                        DividerItem("WARNING_PROCESSING_KYC") {
                            ProcessingKycWarning(this@ListingOverviewViewModel)
                        }
                    )
                }
                val items = kycWarnings.toMutableList()
                items.addAll(
                    listOf(
                        DividerItem("EVENT_HEADER") { EventHeader() },
                        DividerItem("EVENT_COMPONENT") { EventComponent(listing) }
                    )
                )

                // The tickets header is always present, even with no tickets; ticket ids follow
                // their index, such as LISTING_TICKET_0 and LISTING_TICKET_1.
                val ticketItems = mutableListOf<ListItem>(DividerItem("TICKETS_HEADER") { TicketsHeader() })
                ticketItems.addAll(
                    listing.tickets.mapIndexed { index, ticket ->
                        DividerItem("LISTING_TICKET_$index") {
                            ListingTicketItem(ticket, index, listing, this@ListingOverviewViewModel)
                        }
                    }
                )
                items.addAll(ticketItems)

                // With no payouts the whole section, header included, is left out; otherwise ids
                // run PAYOUT_0, PAYOUT_1 and so on.
                val payoutItems = if (listing.payouts.isEmpty()) {
                    emptyList<ListItem>()
                } else {
                    val payouts = mutableListOf<ListItem>(DividerItem("PAYOUTS_HEADER") { PayoutsHeader() })
                    listing.payouts.mapIndexed { index, payout ->
                        payouts.add(
                            DividerItem("PAYOUT_$index") {
                                PayoutItem(payout, this@ListingOverviewViewModel)
                            }
                        )
                    }
                    payouts
                }
                items.addAll(payoutItems)

                val detailItems = mutableListOf<ListItem>()
                detailItems.addAll(listOf(DividerItem("LISTING_DETAILS_HEADER") { ListingDetailsHeader() }))
                // Available listings always show the additional information, others only when there is any
                if (listing.status == UserListing.Status.Available ||
                    !listing.description.isNullOrEmpty() || listing.ticketValidity != null
                ) {
                    // For example, a listing that is not Available, with an empty description and
                    // null ticketValidity, gets no ADDITIONAL_INFORMATION item, since
                    // isNullOrEmpty treats "" like null.
                    detailItems.add(
                        DividerItem("ADDITIONAL_INFORMATION") {
                            AdditionalInformation(listing, this@ListingOverviewViewModel)
                        }
                    )
                }
                // The selling price item is added in every case, after any additional information.
                detailItems.add(
                    DividerItem("SELLING_PRICE") {
                        SellingPrice(listing, this@ListingOverviewViewModel)
                    }
                )
                items.addAll(detailItems)
                // The list is sent only once it is complete, so observers get all sections
                // together.
                sections.send(items)

                // Only true is ever sent here; a listing that is not Available sends nothing on
                // listingAvailable.
                if (listing.status == UserListing.Status.Available) {
                    listingAvailable.send(true)
                }
                // Tracking happens only on the full success path, after sections are sent, with
                // the ticket count and listing id as properties.
                orwell.editListing.track(
                    listOf("rudder_screen"),
                    "Manage Listing overview",
                    mapOf("ticketCount" to listing.tickets.size, "listingId" to listing.id)
                )
            } else if (kycStatusResult is GetKycStatus.Result.Error) {
                // A KYC Error is posted; any other non-Success KYC result leaves sections unsent
                // with no error.
                error.postValue(Event(kycStatusResult.exception))
            }
            // Cleared after either KYC branch; the listing-failure path cleared it before
            // returning.
            loading.postValue(false)
        }
    }
}
