/*
 * Builds and drives the sell-flow overview for a draft listing. loadDraft loads the draft, or a
 * pending one by id, and fetches the user details and the seller identity account. showDraft then
 * turns them into a list of section items and a single button state: either the next unmet step or
 * create listing. Row clicks and button presses send one-shot events, and the observers registered
 * in init turn most of them into navigation, reloads or publishing. The create-listing path runs
 * checkRequirements, which can stop at missing requirements, a draft state error or a
 * potential-risk prompt before validationPassed starts publish. The mapped LiveData near the end
 * reshape viewState and ticketsState into the streams the view reads.
 */
package com.dallaza.android.feature.sell.flow

import app.tracking2.TrackingSinks as AnalyticsComponent
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.dallaza.R
import app.support.Event2 as Event
import app.support.EventLiveData as LiveEvent
import app.support.countryCodeForName
import app.sell.confirmation.DraftBottomsheetFragment
import app.factory.CoroutineDispatchers
import app.deeplink.FeatureFlag2 as FeatureFlag
import app.deeplink.FeatureToggles as FeatureFlags
import formatting.TicketValidityDateRangeFormatter
import java.util.UUID
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.dallaza.android.core.model.id.ID
import io.reactivex.rxjava3.disposables.Disposable
import overviewsections.BankSection
import overviewsections.DescriptionSection
import overviewsections.EventSection
import overviewsections.NetworkErrorSection
import overviewsections.OriginalPriceSection
import overviewsections.PhoneSection
import overviewsections.ResidencySection
import overviewsections.SellPrivatelyCardComponent
import overviewsections.SellingPriceSection
import overviewsections.ThickSeparatorSection
import overviewsections.TicketTransferNoticeSection
import overviewsections.TicketTransferSection
import overviewsections.TicketTypeSection
import overviewsections.TicketsSection
import overviewsections.UnverifiedEventNoticeSection
import readiness.SellerReadiness.ReadinessRequirement
import screenstate.TicketsState
import app.ui.component.ComposableComponent as ComposableSection
import sections.LoadingSection
import app.ui.component.Component as SectionItem
import callbacks.DorsaVelViewModel as BaseViewModel
import oi.GalsaVik as GalsaVikAccount
import outcome.DetailsResult
import outcome.GalsaVikResult
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import sellmodel.DraftRepository
import app.ui.resources.StringResource as TextResource
import userdetails.GetLoggedInUserDetails
import app.user.UserRepository

/**
 * Builds the sell-flow overview from the current draft and drives navigation through one-shot
 * LiveEvents. userDetails and galsaVikAccount stay null until loadDraft succeeds, and
 * checkRequirements relies on that.
 */
class DorsaVelOverviewViewModel(
    private val resources: Resources,
    model: DorsaVelModel,
    private val draftRepository: DraftRepository,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val userRepository: UserRepository,
    private val ticketValidityDateRangeFormatter: TicketValidityDateRangeFormatter,
    private val orwell: AnalyticsComponent,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val featureFlagConfig: FeatureFlags,
) : BaseViewModel(model) {

    /**
     * Holds the button state: showDraft sends NextStep or CreateListing, and the loading,
     * publishing and error paths send Loading.
     */
    val viewState = LiveEvent<ViewState>()
    val itemsState = LiveEvent<List<SectionItem>>()
    /**
     * The Requested streams that have an observer in init become navigation, reloads or publishing
     * there; phone, bank, residency, reset, delete and defaultCountry have no observer in this
     * class.
     */
    val retryRequested = LiveEvent<Unit>()
    val originalPriceRequested = LiveEvent<Unit>()
    val sellingPriceRequested = LiveEvent<Unit>()
    val eventEmptyRequested = LiveEvent<Unit>()
    val ticketTypeRequested = LiveEvent<Unit>()
    val ticketsRequested = LiveEvent<Unit>()
    val transferOnlyRequested = LiveEvent<Unit>()
    val publishingRequested = LiveEvent<Unit>()
    val emailIssuanceRequested = LiveEvent<Unit>()
    val phoneRequested = LiveEvent<Unit>()
    val bankRequested = LiveEvent<Unit>()
    val residencyRequested = LiveEvent<Unit>()
    val descriptionRequested = LiveEvent<Unit>()
    val defaultCountry = LiveEvent<String>()
    val draftResetRequested = LiveEvent<Unit>()
    val menuActions = LiveEvent<List<MenuAction>>()
    val missingRequirements = LiveEvent<List<ReadinessRequirement>>()
    val validationPassed = LiveEvent<Unit>()
    val potentialRiskConfirmation = LiveEvent<Unit>()
    val sellPrivatelyEnabled = LiveEvent<Unit>()
    val loadingState = LiveEvent<Boolean>()
    val deleteRequested = LiveEvent<Unit>()

    /**
     * Both are set together, and only when loadDraft fetched both successfully; a later failed
     * reload keeps the previous values.
     */
    private var userDetails: UserDetails? = null
    private var galsaVikAccount: GalsaVikAccount? = null

    /**
     * Set after any non-empty requirements report, which stops the avatar requirement from being
     * listed again.
     */
    private var avatarNoticeShown = false

    /**
     * Set before loadDraft to open a specific draft; loadDraft reads and clears both fields before
     * its first network call.
     */
    var pendingDraftId: String? = null
    var pendingDraftCode: String? = null

    /**
     * Picks the tickets destination in a fixed order. No event goes to event search. A draft that
     * needs an issuance method (with the flag on) goes to method selection and stops there.
     * Otherwise e-mail drafts go to forward-email, other non-transfer drafts go to ticket upload,
     * and transfer-only or TICKET_TRANSFER drafts go to the transfer upload. Example: event set,
     * no method needed, not transfer-only, method EMAIL → emailIssuanceRequested.
     */
    fun openTickets(draft: Draft) {
        if (draft.event == null) {
            eventEmptyRequested.send(Unit)
        } else {
            if (draftRepository.needsTicketIssuanceMethod(draft) &&
                featureFlagConfig.isEnabled(FeatureFlag.TicketIssuanceMethodSelection, true)
            ) {
                publishingRequested.send(Unit)
                return
            }
            // A null issuance method on a draft that is not transfer-only falls through to
            // ticketsRequested.
            if (!draft.eventIsTransferOnly && draft.ticketIssuanceMethod != Draft.DraftFileType.TICKET_TRANSFER) {
                if (draft.ticketIssuanceMethod == Draft.DraftFileType.EMAIL) {
                    emailIssuanceRequested.send(Unit)
                } else {
                    ticketsRequested.send(Unit)
                }
            } else {
                transferOnlyRequested.send(Unit)
            }
        }
    }

    fun requestDefaultCountry(draft: Draft) {
        // Seller identity country first, then the event's country, then the Netherlands
        val countryCode = galsaVikAccount?.countryCode
            ?: draft.event?.countryName?.let { countryCodeForName(it) }
            ?: "NL"
        defaultCountry.send(countryCode)
    }

    /**
     * Replaces the list with one loading section for listing creation. The Loading state hides the
     * next button through overviewActions, and the empty menu removes reset and delete while
     * publish syncs.
     */
    fun showPublishing() {
        ticketsState.send(
            TicketsState.Status(
                listOf(
                    LoadingSection(
                        "PUBLISHING",
                        TextResource(R.string.listing_draft_overview_creating_listing),
                        TextResource(R.string.listing_draft_overview_creating_listing_tip),
                    )
                )
            )
        )
        viewState.send(ViewState.Loading)
        menuActions.send(emptyList())
    }

    /**
     * Runs its work on the io dispatcher after showLoading has reset the screen. The draft is
     * shown only when both the user details and the account fetch succeed; otherwise an error is
     * rethrown and handled by the catch blocks below. Both failure paths leave the button state at
     * Loading and clear the menu.
     */
    fun loadDraft() {
        showLoading()
        viewModelScope.launch(coroutineDispatchers.io) {
            loading.postValue(true)
            try {
                var draft = draftRepository.loadCurrentDraft()

                // Copied and cleared before fetching, so the pending draft is used for one load
                // only, even when that load fails.
                val pendingDraftId = pendingDraftId
                val pendingDraftCode = pendingDraftCode
                this@DorsaVelOverviewViewModel.pendingDraftId = null
                this@DorsaVelOverviewViewModel.pendingDraftCode = null
                if (pendingDraftId != null) {
                    draft = draftRepository.fetchDraft(pendingDraftId, pendingDraftCode)
                }
                val loggedInUserDetailsResult = getLoggedInUserDetails.fetchRemoteUserDetails()
                val userGalsaVikAccountResult = userRepository.getUserGalsaVikAccount()

                if (loggedInUserDetailsResult is DetailsResult.Success &&
                    userGalsaVikAccountResult is GalsaVikResult.Success
                ) {
                    userDetails = loggedInUserDetailsResult.userDetails
                    galsaVikAccount = userGalsaVikAccountResult.galsaVikAccount
                    showDraft(draft)
                } else if (loggedInUserDetailsResult is DetailsResult.Error) {
                    // When both fetches fail, the user-details error is the one reported.
                    throw loggedInUserDetailsResult.cause
                } else {
                    throw (userGalsaVikAccountResult as GalsaVikResult.Error).cause
                }
            } catch (e: DallaZaApi.DallaZaApiError.DallaZaApiNetworkError) {
                // Network errors get an inline retry section instead of a dialog; every other
                // throwable goes to errorDialogs through showError.
                showNetworkError()
                viewState.send(ViewState.Loading)
                menuActions.send(emptyList())
            } catch (e: Throwable) {
                showError(e)
                menuActions.send(emptyList())
                viewState.send(ViewState.Loading)
            }
            // loading backs refreshing, so the pull-to-refresh indicator stops after success and
            // after either failure.
            loading.postValue(false)
        }
    }

    /**
     * Uses postValue because loadDraft calls it from its io coroutine. The retry button goes
     * through retryRequested, whose observer in init calls loadDraft.
     */
    private fun showNetworkError() {
        ticketsState.postValue(
            Event(
                TicketsState.Status(
                    listOf(
                        ComposableSection(id = "NETWORK_ERROR") {
                            NetworkErrorSection(onRetry = { onRetry() })
                        }
                    )
                )
            )
        )
    }

    /**
     * Returns an empty list when the repository rules out private selling, so no separator is
     * added either. The separator id takes a random UUID so it differs from the separator
     * showDraft adds before the requirement rows, since both share the THICK_SEPARATOR_ prefix.
     * Checking the card sends sellPrivatelyEnabled; unchecking it launches submitDraft on the io
     * dispatcher.
     */
    fun buildSellPrivatelySection(draft: Draft, message: String?): List<SectionItem> {
        if (!draftRepository.canSellPrivately(draft)) {
            return emptyList()
        }
        return listOf(
            ComposableSection(id = "THICK_SEPARATOR_" + UUID.randomUUID()) {
                ThickSeparatorSection()
            },
            ComposableSection(id = "SELL_PRIVATELY") {
                SellPrivatelyCardComponent(
                    message,
                    onConditionUpdated = { isChecked ->
                        if (isChecked) {
                            sellPrivatelyEnabled.send(Unit)
                        } else {
                            viewModelScope.launch(coroutineDispatchers.io) {
                                dorsaVelModel.submitDraft()
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * Posts a fresh loading list, hides the next button through Loading and clears the menu.
     * loadDraft and prepareMenuAction both start here.
     */
    fun showLoading() {
        ticketsState.postValue(Event(TicketsState.Loading()))
        viewState.send(ViewState.Loading)
        menuActions.send(emptyList())
    }

    fun onRetry() {
        retryRequested.send(Unit)
    }

    /**
     * Stores the draft for confirmHighRisk, then rebuilds every section from scratch. Row order is
     * fixed: draft details first, then a separator, then the seller requirement rows and the
     * optional sell-privately card. After the list is sent, it picks the button state and enables
     * the menu.
     */
    fun showDraft(draft: Draft) {
        lastDraft = draft
        val sections = mutableListOf<SectionItem>()

        val event = draft.event
        val hasEvent = event != null
        val isOfferDraft = draftRepository.isOfferDraft(draft)
        val originalTicketPrice = draft.originalTicketPrice
        val sellingPrice = draft.sellingPrice
        // Only a known user without a verified phone number lacks one
        val hasPhoneNumber = userDetails?.isPhoneVerified ?: true
        val hasGalsaVik = galsaVikAccount != null
        // An unknown user counts as having bank details here; checkRequirements reports them.
        val hasBankDetails = userDetails?.hasPayoutMethod ?: true

        // Event
        sections.add(
            ComposableSection(id = "EVENT") {
                EventSection(hasEvent, draft, onClick = { eventEmptyRequested.send(Unit) })
            }
        )
        // Only an event that is present but not verified gets the notice; a draft without an event
        // shows none.
        if (event != null && !event.isVerified) {
            sections.add(ComposableSection(id = "UNVERIFIED_EVENT_NOTICE") { UnverifiedEventNoticeSection() })
        }

        sections.add(
            ComposableSection(id = "TICKET_TYPE") {
                TicketTypeSection(draft, onClick = { ticketTypeRequested.send(Unit) })
            }
        )
        sections.add(
            ComposableSection(id = "TICKETS") {
                TicketsSection(draft, onClick = { openTickets(draft) })
            }
        )

        val description = draft.description
        val dateRange = draft.dateRange
        // Joins the formatted validity range and the description. With both, the range R comes
        // first, then a line break, then the description D. With only one of them, that one stands
        // alone. With neither, the result is null.
        val formattedDateRange = dateRange?.let { ticketValidityDateRangeFormatter.format(it.startDate, it.endDate) }
        val descriptionWithValidity = when {
            description != null && formattedDateRange != null -> "$formattedDateRange\n$description"
            description != null -> description
            else -> formattedDateRange
        }

        // Description
        sections.add(
            ComposableSection(id = "DESCRIPTION") {
                DescriptionSection(descriptionWithValidity, draft, onClick = { descriptionRequested.send(Unit) })
            }
        )

        // Original price
        if (!isOfferDraft) {
            // Offer drafts get no original-price row.
            sections.add(
                ComposableSection(id = "ORIGINAL_PRICE") {
                    OriginalPriceSection(
                        originalTicketPrice,
                        draft,
                        draftRepository,
                        onClick = { originalPriceRequested.send(Unit) }
                    )
                }
            )
        }

        // Selling price
        sections.add(
            ComposableSection(id = "SELLING_PRICE") {
                SellingPriceSection(
                    sellingPrice,
                    draft,
                    draftRepository,
                    onClick = { sellingPriceRequested.send(Unit) }
                )
            }
        )

        // Delivery
        if (draft.eventIsTransferOnly && draft.ticketIssuanceMethod != null) {
            // Only transfer-only drafts with a chosen issuance method get the delivery row. The
            // notice below it appears only when the draft also has entrance tickets.
            sections.add(
                ComposableSection(id = "TICKET_TRANSFER") {
                    TicketTransferSection(draft, onClick = { transferOnlyRequested.send(Unit) })
                }
            )
            if (draft.hasEntranceTickets()) {
                sections.add(ComposableSection(id = "TICKET_TRANSFER_NOTICE") { TicketTransferNoticeSection() })
            }
        }

        // Requirements
        sections.add(ComposableSection(id = "THICK_SEPARATOR_" + UUID.randomUUID()) { ThickSeparatorSection() })
        sections.add(
            ComposableSection(id = "PHONE") {
                PhoneSection(draft, onClick = { phoneRequested.send(Unit) })
            }
        )
        // The seller identity's country code is null while the account is missing. Tapping the row
        // sends a default country rather than opening a page.
        val residency = galsaVikAccount?.countryCode
        sections.add(
            ComposableSection(id = "RESIDENCY") {
                ResidencySection(residency, onClick = { requestDefaultCountry(draft) })
            }
        )
        val account = galsaVikAccount
        // Unlike hasBankDetails above, this stays null when user details are missing, and the bank
        // row receives that null.
        val bankInfo = userDetails?.hasPayoutMethod
        sections.add(
            ComposableSection(id = "BANK") {
                BankSection(account, bankInfo, onClick = { bankRequested.send(Unit) })
            }
        )

        // The known buyer e-mail is passed as the card's message.
        sections.addAll(buildSellPrivatelySection(draft, draft.knownBuyerEmail))
        ticketsState.send(TicketsState.Content(sections))

        // The first unmet step decides the button, checked in this order: event, event type,
        // tickets for sale, additional info, original price, selling price, phone, seller
        // identity, bank. Example: with event and type set but no entrance tickets for sale, the
        // button shows the empty-upload text and runs openTickets. Only when every check passes
        // does CreateListing appear, and its click runs checkRequirements without the risk
        // override.
        val viewState = when {
            !hasEvent -> ViewState.NextStep(
                R.string.listing_draft_overview_event_empty,
                onClick = {
                    eventEmptyRequested.send(Unit)
                }
            )
            draft.eventType == null -> ViewState.NextStep(
                R.string.select_event_type
            ) {
                ticketTypeRequested.send(Unit)
            }
            draft.entranceTicketsForSale().isEmpty() -> ViewState.NextStep(
                R.string.listing_draft_overview_tickets_upload_empty,
                onClick = {
                    openTickets(draft)
                }
            )
            !draftRepository.hasAdditionalInfo(draft) -> ViewState.NextStep(
                R.string.listing_draft_overview_additional_info_button,
                onClick = {
                    descriptionRequested.send(Unit)
                }
            )
            // A missing price blocks the flow only when the repository requires that price for
            // this draft.
            originalTicketPrice == null && draftRepository.requiresOriginalPrice(draft) -> ViewState.NextStep(
                R.string.listing_draft_overview_original_price_button,
                onClick = {
                    originalPriceRequested.send(Unit)
                }
            )
            sellingPrice == null && draftRepository.requiresSellingPrice(draft) -> ViewState.NextStep(
                R.string.listing_draft_overview_selling_price_button,
                onClick = {
                    sellingPriceRequested.send(Unit)
                }
            )
            !hasPhoneNumber -> ViewState.NextStep(
                R.string.listing_draft_overview_phone_empty,
                onClick = {
                    phoneRequested.send(Unit)
                }
            )
            !hasGalsaVik -> ViewState.NextStep(
                R.string.listing_draft_overview_contact_details_button,
                onClick = {
                    requestDefaultCountry(draft)
                }
            )
            !hasBankDetails -> ViewState.NextStep(
                R.string.listing_draft_overview_bank_empty,
                onClick = {
                    bankRequested.send(Unit)
                }
            )
            else -> ViewState.CreateListing {
                checkRequirements(draft, checkPotentialRisk = false)
            }
        }
        this.viewState.send(viewState)
        // Reset and delete are offered only while a draft is shown; every loading, publishing and
        // error path sends an empty menu.
        menuActions.send(listOf(MenuAction.RESET, MenuAction.DELETE))
    }

    /**
     * Validates the seller before publishing. Without user details it shows a generic error and
     * stops. Otherwise it reports all missing requirements together and returns, or turns the
     * draft's first state error into an alert. Only past both does it weigh potential risk.
     * Passing true skips the risk prompt; with false, a risky draft sends
     * potentialRiskConfirmation instead of passing.
     */
    fun checkRequirements(draft: Draft, checkPotentialRisk: Boolean) {
        val userDetails = userDetails
        if (userDetails == null) {
            showError(Exception(resources.getString(R.string.error_generic_text)))
            return
        }
        val galsaVikAccount = galsaVikAccount

        val missingRequirements = mutableListOf<ReadinessRequirement>()
        if (!userDetails.isPhoneVerified) {
            missingRequirements.add(ReadinessRequirement.PHONE_NUMBER)
        }
        if (galsaVikAccount == null) {
            missingRequirements.add(ReadinessRequirement.SELLER_IDENTITY)
        }
        if (!userDetails.hasPayoutMethod) {
            missingRequirements.add(ReadinessRequirement.BANK_DETAILS)
        }
        // An e-mail change that is still pending counts as missing e-mail, even when an address is
        // on file.
        if (userDetails.email == null || userDetails.pendingEmail != null) {
            missingRequirements.add(ReadinessRequirement.EMAIL)
        }
        val avatarUrl = userDetails.avatar
        // A null avatar, or one equal to defaultAvatarUrl, counts as missing, but only until the
        // first report.
        if ((avatarUrl == null || avatarUrl == defaultAvatarUrl) && !avatarNoticeShown) {
            missingRequirements.add(ReadinessRequirement.AVATAR)
        }
        if (missingRequirements.isNotEmpty()) {
            // Set on any non-empty report, not only one that lists AVATAR. Example: the first
            // submit lacks only the phone number; after the phone is verified, a submit with the
            // placeholder avatar passes with no AVATAR entry.
            avatarNoticeShown = true
            this.missingRequirements.send(missingRequirements)
            // The number is a bit mask of the tracking fields left at their defaults
            orwell.listingCreation.trackSubmit(draft, 7678)
            return
        }

        val draftStateError = draft.firstDraftStateError()
        // Draft state errors are checked only once all seller requirements pass, and only the
        // first error is shown.
        if (draftStateError != null) {
            orwell.listingCreation.trackSubmit(draft, 7678)
            draftAlerts.postEvent(toAlert(draftStateError))
            return
        }

        // Tracked for every draft that passes both checks, whether or not the risk prompt follows.
        orwell.listingCreation.trackSubmit(draft, 8190)

        // Check potential risk
        val isPotentialRisk = draft.isPotentialRisk ?: false
        val potentialRiskOverwritten = checkPotentialRisk

        if (isPotentialRisk && !potentialRiskOverwritten) {
            potentialRiskConfirmation.send(Unit)
            return
        }

        validationPassed.send(Unit)
    }

    /**
     * Must stay above listItems and overviews, because Kotlin runs property initializers in
     * declaration order and their map calls read this field.
     */
    val ticketsState = LiveEvent<TicketsState>()

    /**
     * Posts rather than sets, so it can be called from the io coroutines that use it.
     */
    private fun showError(e: Throwable) = errorDialogs.postValue(Event(e))

    // The overview fragment's streams: DorsaVelOverviewFragment observes each of them.
    var eventId: ID? = null
    var eventTypeId: ID? = null
    val dispatchers: CoroutineDispatchers get() = coroutineDispatchers
    val bag get() = disposables
    /**
     * A draft that already has a listing counts as a relist.
     */
    val isRelist: Boolean get() = dorsaVelModel.currentDraft?.listing != null
    /**
     * Backed by loading, which loadDraft sets to true before its work and to false after it.
     */
    val refreshing: LiveData<Boolean> get() = loading
    /**
     * These mapped streams read each Event's content and, like any lifecycle map, update only
     * while they are observed.
     */
    val listItems: LiveData<List<SectionItem>> = ticketsState.map { it.content.sections }
    val buttonStates: LiveData<ViewState> = viewState.map { it.content }
    /**
     * The label comes from buttonLabel and is empty while loading.
     */
    val texts: LiveData<ButtonText> = viewState.map { ButtonText(buttonLabel(it.content)) }
    /**
     * The action replays the current state's onClick and does nothing in Loading.
     */
    val chevrons: LiveData<ChevronSemantics> = viewState.map { event ->
        val state = event.content
        ChevronSemantics(buttonLabel(state)) {
            when (state) {
                is ViewState.NextStep -> state.onClick()
                is ViewState.CreateListing -> state.onClick()
                ViewState.Loading -> Unit
            }
        }
    }
    /**
     * Swipe refresh is always enabled; the next button is hidden only during Loading.
     */
    val overviewActions: LiveData<OverviewActions> = viewState.map {
        OverviewActions(isSwipeRefreshEnabled = true, isNextButtonVisible = it.content !is ViewState.Loading)
    }
    /** A pulse of the next button once the listing can be created. */
    val signals: LiveData<Boolean> = viewState.map { it.content is ViewState.CreateListing }
    /**
     * The title string is resolved once, at construction.
     */
    val shortTexts = MutableLiveData(resources.getString(R.string.listing_draft_overview_title))
    /**
     * True while the list shows a status section (publishing or network error) rather than content
     * or the plain loading state.
     */
    val overviews: LiveData<Boolean> = ticketsState.map { it.content is TicketsState.Status }
    val dorsaVelEvents = MutableLiveData<Event<DorsaVel>>()
    val errorDialogs = MutableLiveData<Event<Throwable>>()
    val snackbars = MutableLiveData<Event<SnackbarText>>()
    val confirmDialogs = MutableLiveData<Event<ConfirmDialog>>()
    val highRisk = LiveEvent<HighRiskBehavior>()
    val pendingDisposables = LiveEvent<Disposable>()
    val dorsaVelActions = LiveEvent<DorsaVelAction>()
    val overviewEvents = MutableLiveData<Event<OverviewEvent>>()
    val backPresses = LiveEvent<FragmentAction>()
    val selections = LiveEvent<FragmentAction>()
    val paymentElements = LiveEvent<FragmentAction>()
    val listingPublished = LiveEvent<FragmentAction>()
    val shareListing = LiveEvent<FragmentAction>()
    val listingManagement = LiveEvent<FragmentAction>()
    val resultCallbacks = LiveEvent<FragmentAction>()
    val navigationEvents = LiveEvent<FragmentAction>()
    val entityNavigation = LiveEvent<FragmentAction>()
    val genreAndCountryNavigation = LiveEvent<FragmentAction>()
    val dorsaVelListener = LiveEvent<FragmentAction>()
    val actions = LiveEvent<FragmentAction>()

    /**
     * Set by showDraft and null until then, which makes confirmHighRisk do nothing before a draft
     * is shown.
     */
    private var lastDraft: Draft? = null

    /**
     * Must follow every property it touches, because these observers are registered during
     * construction. observeForever needs no lifecycle owner, and each observer consumes its event
     * so the action runs once.
     */
    init {
        // The view model's own requests, handed on to the overview's streams.
        ticketsRequested.observeForever { event -> event.consume { dorsaVelEvents.postValue(Event(DorsaVel.AddItem(analyticsTrackerEnabled = true))) } }
        retryRequested.observeForever { event -> event.consume { loadDraft() } }
        // The original price row (and the next button at that step) opens the original-price page.
        originalPriceRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.action_toOriginalPrice) } } }
        // The selling price row (and the next button at that step) opens the selling-price page.
        sellingPriceRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.original_price_toggle_handler_id) } } }
        // The event row (and the next button while the draft has no event) opens the event search page.
        eventEmptyRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.draft_tickets_fragment_navigate) } } }
        // The event-type row (and the next button at that step) opens the event-type page.
        ticketTypeRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.step_navigator_id_5) } } }
        // The description row opens the additional-info page (description and, for an ongoing event type, its dates).
        descriptionRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.step_navigator_id) } } }
        // Reached from openTickets when the draft still needs an issuance method.
        publishingRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.actionToTicketIssuanceMethodSelection) } } }
        // The delivery row of a ticket-transfer draft (and its tickets row while it has none) opens the transfer screenshot upload.
        transferOnlyRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.actionToTransferOnlyUpload) } } }
        // The tickets row of an e-mail issued draft (while it has none) opens the forward-email page.
        emailIssuanceRequested.observeForever { event -> event.consume { navigationEvents.send { fragment -> fragment.findNavController().navigate(R.id.actionToForwardEmail) } } }
        // A passed validation goes straight to publish.
        validationPassed.observeForever { event -> event.consume { publish() } }
        potentialRiskConfirmation.observeForever { event ->
            event.consume {
                // The sheet's confirm goes back through confirmHighRisk (app.support.HighRiskHandler).
                highRisk.send(HighRiskBehavior { fragment ->
                    DraftBottomsheetFragment().show(fragment.childFragmentManager, "highRisk")
                })
            }
        }
    }

    /** Sends the last shown draft again, with the potential risk confirmed by the seller. */
    fun confirmHighRisk() {
        // Re-runs the whole check with the risk override, so seller requirements and draft state
        // errors are still checked first.
        lastDraft?.let { checkRequirements(it, checkPotentialRisk = true) }
    }

    /** Reloads the draft, first starting it over at a prefilled event when one was given. */
    fun refresh() {
        // The prefill id is cleared before the launch, so a later refresh only reloads. The reload
        // runs on the main dispatcher whether the prefill succeeded or failed.
        val prefillEventId = eventId
        if (prefillEventId == null) {
            loadDraft()
            return
        }
        eventId = null
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                dorsaVelModel.loadDraft(prefillEventId)
            } catch (e: Throwable) {
                showError(e)
            }
            launch(coroutineDispatchers.main) { loadDraft() }
        }
    }

    /** Pull to refresh loads the draft again. */
    fun browseEvents() = loadDraft()

    /** Before a reset or delete the overview shows its loading state. */
    fun prepareMenuAction() = showLoading()

    /**
     * Shows the success snackbar only if the model call returns normally, and always reloads on
     * the main dispatcher afterwards.
     */
    suspend fun resetDraft() {
        try {
            dorsaVelModel.checkDraft()
            snackbars.postValue(Event(SnackbarText(resources.getString(R.string.listing_draft_overview_reset_done), isError = false)))
        } catch (e: Throwable) {
            showError(e)
        }
        viewModelScope.launch(coroutineDispatchers.main) { loadDraft() }
    }

    /** Deleting the draft ends the flow: the model then reports the draft as not found. */
    suspend fun deleteDraft() {
        // Nothing reloads after a successful delete; only a failure shows the error and reloads.
        try {
            dorsaVelModel.clearDraft()
        } catch (e: Throwable) {
            showError(e)
            viewModelScope.launch(coroutineDispatchers.main) { loadDraft() }
        }
    }

    /**
     * Marks SUBMITTED and swaps in the publishing section, then syncs on io. On success it marks
     * PUBLISHED and navigates to the published page. On failure it shows the error and reloads,
     * which replaces the publishing section.
     */
    private fun publish() {
        overviewEvents.postValue(Event(OverviewEvent.SUBMITTED))
        showPublishing()
        viewModelScope.launch(coroutineDispatchers.io) {
            try {
                dorsaVelModel.syncDraft()
                overviewEvents.postValue(Event(OverviewEvent.PUBLISHED))
                listingPublished.send { fragment -> fragment.findNavController().navigate(R.id.action_toListingPublished) }
            } catch (e: Throwable) {
                showError(e)
                launch(coroutineDispatchers.main) { loadDraft() }
            }
        }
    }

    /**
     * Resolves the NextStep string resource id; Loading yields an empty label.
     */
    private fun buttonLabel(state: ViewState): String = when (state) {
        is ViewState.NextStep -> resources.getString(state.text)
        is ViewState.CreateListing -> resources.getString(R.string.listing_draft_overview_create_listing)
        ViewState.Loading -> ""
    }

    data class ButtonText(val stringValue: String)
    class ChevronSemantics(val defaultString: String, val action: () -> Unit)
    data class OverviewActions(val isSwipeRefreshEnabled: Boolean, val isNextButtonVisible: Boolean)
    data class SnackbarText(val text: String, val isError: Boolean)
    class ConfirmDialog(val title: Int, val message: Int, val onConfirm: () -> Unit)
    /**
     * Receives the overview fragment so the behavior can show the bottom sheet in that fragment's
     * child fragment manager.
     */
    fun interface HighRiskBehavior { fun handle(fragment: DorsaVelOverviewFragment) }
    fun interface DorsaVelAction { fun handle() }

    /**
     * Loading hides the next button, NextStep carries the string resource id of the first unmet
     * step, and CreateListing starts checkRequirements.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class NextStep(val text: Int, val onClick: () -> Unit) : ViewState()
        data class CreateListing(val onClick: () -> Unit) : ViewState()
    }

    enum class MenuAction {
        RESET,
        DELETE
    }

    companion object {
        /**
         * checkRequirements compares the user's avatar against this value, so the placeholder
         * counts as no avatar.
         */
        private val defaultAvatarUrl = "https://cdn.resale.example/static/images/avatar-unknown.png"
    }
}
