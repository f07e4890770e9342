/*
 * Keeps one cached sell draft and changes it through a set of injected use cases. Most operations
 * first get the draft through getOrLoadDraft, run a use case on the IO dispatcher with the draft's
 * ID, and then check the sealed result. An error result throws its cause, and a success result
 * goes to updateDraft. updateDraft clears ticket errors for closed-loop events, caches the draft
 * and publishes it on a relay, or signals "not found" when the draft is null. The companion holds
 * pure checks that decide whether a draft can be submitted or published.
 */
package com.dallaza.android.feature.sell.flow.model

import android.content.Context
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import app.sell.flow3.DorsaVelResult
import app.sell.flow3.DorsaVelOutcome
import app.sell.flow3.DorsaVelAction
import app.sell.flow3.DraftDeleteResult
import app.sell.flow3.DraftFetchResult
import app.sell.flow3.DraftLoadResult
import app.sell.flow3.DraftSaveResult
import app.sell.flow3.DraftState2
import app.sell.flow3.DraftSubmitResult
import app.sell.flow3.PriceSuggestionResult
import app.sell.flow3.DorsaVelEvent
import app.sell.flow3.DorsaVelLoad
import app.sell.flow3.DorsaVelOp
import app.sell.flow3.DorsaVelReply
import app.sell.result.DraftUiState
import app.sell.flow3.DorsaVelStatus
import app.sell.flow3.DorsaVelStep
import app.sell.flow3.DorsaVelUpdate
import app.sell.flow3.DorsaVelValidation
import app.sell.flow3.UploadResult
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException
import app.factory.CoroutineDispatchers
import app.sell.flow3.DraftCreateResult
import app.sell.flow3.FlowOutcome
import com.jakewharton.rxrelay3.PublishRelay
import events.EventTypesResult
import event.usecase.GetCategorizedEventTypes
import experiments.isTreatment
import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import kotlinx.coroutines.withContext
import sell.flow.impl.AddFileToDraftImpl
import sell.flow.impl.AttachTicketImpl
import sell.flow.impl.ChangeDraftDateRangeImpl
import sell.flow.impl.ChangeDraftDescriptionImpl
import sell.flow.impl.ChangeDraftEventImpl
import sell.flow.impl.ChangeDraftEventTypeImpl
import sell.flow.impl.ChangeDraftOriginalPriceImpl
import sell.flow.impl.ChangeDraftSellingPriceImpl
import sell.flow.impl.ChangeDraftTicketForSaleImpl
import sell.flow.impl.ChangeDraftTicketSeatingImpl
import sell.flow.impl.ChangeDraftToPrivateImpl
import sell.flow.impl.ChangeDraftToPublicImpl
import sell.flow.impl.DeleteActiveDraftImpl
import sell.flow.impl.DetachTicketImpl
import sell.flow.impl.DraftStatePollingFlow
import sell.flow.impl.GetActiveOrCreateDraftImpl
import sell.flow.impl.PriceSuggestionRepository
import sell.flow.impl.PublishDraftCombinedImpl
import sell.flow.impl.RemoveDraftFileImpl
import sell.flow.impl.ResetActiveDraftImpl
import sell.flow.impl.ResetActiveDraftWithEventImpl
import sell.flow.impl.SetDraftTicketIssuanceMethodImpl
import sell.flow.impl.SetNewDraftSellingPriceImpl
import sell.flow.impl.UploadFileImpl
import ticketdata.TicketsRepository
import java.time.OffsetDateTime

class DorsaVelModel internal constructor(
    context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val draftRepository: GetActiveOrCreateDraftImpl,
    private val clock: TicketsRepository,
    private val userSession: GetCategorizedEventTypes,
    private val ticketListingApi: ChangeDraftEventImpl,
    private val eventRepository: ChangeDraftEventTypeImpl,
    private val draftDataSource: UploadFileImpl,
    private val priceSuggestionApi: AddFileToDraftImpl,
    private val ticketsApi: RemoveDraftFileImpl,
    private val dateRangeApi: AttachTicketImpl,
    private val fileApi: DetachTicketImpl,
    private val ticketApi: DraftStatePollingFlow,
    private val eventTypeApi: ResetActiveDraftImpl,
    private val sellingPriceApi: ResetActiveDraftWithEventImpl,
    private val ticketIssuanceApi: DeleteActiveDraftImpl,
    private val draftSubmitApi: ChangeDraftTicketSeatingImpl,
    private val eventSearchApi: ChangeDraftDateRangeImpl,
    private val draftPriceApi: ChangeDraftDescriptionImpl,
    private val ticketSaveApi: ChangeDraftTicketForSaleImpl,
    private val draftDeleteApi: ChangeDraftOriginalPriceImpl,
    private val draftPublishApi: SetNewDraftSellingPriceImpl,
    private val ticketUploadApi: PriceSuggestionRepository,
    private val pricingService: ChangeDraftSellingPriceImpl,
    private val draftStatusApi: ChangeDraftToPublicImpl,
    private val eventDraftApi: ChangeDraftToPrivateImpl,
    private val fileUploadApi: PublishDraftCombinedImpl,
    private val draftSyncApi: SetDraftTicketIssuanceMethodImpl,
    private val featureFlagConfig: FeatureToggles,
) {
    // Fed only by updateDraft with non-null drafts. A PublishRelay does not replay, so a new
    // subscriber sees only later drafts and must read currentDraft for the latest one.
    private val draftEvents = PublishRelay.create<Draft>()
    // Written only by updateDraft and read by getOrLoadDraft and updateTitle. It is null before
    // the first update and after clearDraft.
    var currentDraft: Draft? = null
        private set

    // Exposes the same relay instance, typed as PublishRelay, so holders can subscribe and can
    // also accept values into it.
    val draftLiveData: PublishRelay<Draft> = draftEvents
    // Emits true each time updateDraft receives null. It never emits false.
    private val draftNotFoundEvents = PublishRelay.create<Boolean>()
    val draftNotFoundLiveData: PublishRelay<Boolean> = draftNotFoundEvents

    // Resolves the draft for the given ID through resetActiveDraftWithEvent on IO, then caches and
    // publishes it. An error result is rethrown and nothing is emitted.
    suspend fun loadDraft(id: ID) =
        withContext(dispatchers.io) {
            sellingPriceApi.resetActiveDraftWithEvent(id)
        }.let {
            when (it) {
                is DraftFetchResult.Error -> throw it.cause
                is DraftFetchResult.Success -> updateDraft(it.draft)
            }
        }

    // The single place where the cache changes and drafts are published. Every success path in
    // this class ends here.
    fun updateDraft(draft: Draft?) {
        var updatedDraft = draft
        draft?.let {
            // Closed-loop events: clear the errors of every ticket, also of the tickets inside files
            if (it.event?.isClosedLoop == true) {
                val updatedTickets = it.tickets.map { it.copy(errors = emptyList()) }
                // A file whose tickets list is null keeps null, because the safe call skips the
                // mapping.
                val updatedFiles = it.files.map { it.copy(tickets = it.tickets?.map { it.copy(errors = emptyList()) }) }
                updatedDraft = draft.copy(tickets = updatedTickets, files = updatedFiles)
            }
        }
        currentDraft = updatedDraft
        // Exactly one relay fires per call. A non-null draft goes to draftEvents, and null goes to
        // draftNotFoundEvents with true.
        updatedDraft?.let { draftEvents.accept(it) } ?: draftNotFoundEvents.accept(true)
    }

    // Sends the price through draftDeleteApi. The draft it returns is not published directly and
    // only picks the next step. For example, evleZaCount 16 with a maximum suggestion and the
    // PrefillMaxPrice treatment takes the max-price validation path. Evleza count 15, a null
    // count, or a missing maximum falls through to draftPublishApi.
    @Throws(DorsaVelApiException::class, PricingException::class)
    suspend fun updatePrice(price: Money) {
        val draft = getOrLoadDraft()
        val priceUpdatedDraft = withContext(dispatchers.io) {
            draftDeleteApi.execute(ID(draft.id), price)
        }.let {
            when (it) {
                is DorsaVelAction.Error -> throw it.cause
                is DorsaVelAction.Success -> it.draft
            }
        }
        // With more than 15 ticket alerts the maximum suggested selling price is applied
        priceUpdatedDraft.eventType?.evleZaCount?.let { ticketsCount ->
            if (ticketsCount > 15 &&
                priceUpdatedDraft.sellingPriceSuggestions?.maximumSellingPrice != null &&
                featureFlagConfig.isTreatment(FeatureFlag.PrefillMaxPrice)
            ) {
                // Unlike the other calls, this one is not wrapped in withContext(dispatchers.io),
                // so it runs on the caller's dispatcher. PricingError becomes PricingException, as
                // in validatePrice.
                val validationResult = pricingService.execute(
                    draftId = ID(priceUpdatedDraft.id),
                    sellingPrice = priceUpdatedDraft.sellingPriceSuggestions?.maximumSellingPrice!!,
                )
                when (validationResult) {
                    is DorsaVelValidation.Error -> throw validationResult.cause
                    is DorsaVelValidation.Success -> updateDraft(validationResult.draft)
                    is DorsaVelValidation.PricingError -> throw PricingException(
                        message = validationResult.message,
                        errorCode = validationResult.error,
                    )
                }
                // Ends the method so the draftPublishApi step below does not run after the max
                // price was applied.
                return
            }
        }
        // Uses the ID of the draft returned by the price change, not the one loaded at the start.
        withContext(dispatchers.io) {
            draftPublishApi.execute(ID(priceUpdatedDraft.id))
        }.let {
            when (it) {
                is DraftDeleteResult.Error -> throw it.cause
                is DraftDeleteResult.Success -> updateDraft(it.draft)
            }
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun changeDraftType(draft: Draft, method: Draft.DraftFileType) {
        // Works on the passed draft rather than the cached one, and runs on the caller's
        // dispatcher because there is no withContext here.
        val eventResult = draftSyncApi.execute(ID(draft.id), method)
        val updatedDraft = when (eventResult) {
            is DraftCreateResult.Error -> throw eventResult.cause
            is DraftCreateResult.Success -> eventResult.draft
        }
        updateDraft(updatedDraft)
    }

    // Order matters. The file behind transactionId is uploaded first. onReady(ticketId) is called
    // only after a successful upload and before the file is added to the draft. A failed upload
    // throws before onReady runs.
    suspend fun updateWithValidation(ticketId: String, transactionId: String, onReady: (String) -> Unit): Draft {
        val draft = getOrLoadDraft()
        val updateResult = draftDataSource.uploadFile(transactionId)
        when (updateResult) {
            is UploadResult.Error -> throw updateResult.cause
            is UploadResult.Success -> {
                onReady(ticketId)
                // The upload's own ID is what links the uploaded file to the draft, not
                // transactionId.
                val submitResult = withContext(dispatchers.io) {
                    priceSuggestionApi.execute(
                        id = ID(draft.id),
                        externalFileId = updateResult.uploadFileId,
                    )
                }
                when (submitResult) {
                    is DorsaVelResult.Error -> throw submitResult.cause
                    is DorsaVelResult.Success -> {
                        // The draft in the DorsaVelResult is not used. The draft returned by
                        // ticketApi.awaitDraft is published and returned instead.
                        return fetchSellerProfile().also { updatedDraft -> updateDraft(updatedDraft) }
                    }
                }
            }
        }
    }

    // Returns the outcome instead of throwing, so callers must handle the non-success cases. Only
    // a Success result updates the cache and relay.
    suspend fun reorderTicket(attachedTicket: ID, hostTicket: ID): DorsaVelOutcome {
        val draft = getOrLoadDraft()
        val eventResult = withContext(dispatchers.io) {
            dateRangeApi.attachTicket(ID(draft.id), attachedTicket, hostTicket)
        }
        if (eventResult is DorsaVelOutcome.Success) {
            updateDraft(eventResult.draft)
        }
        return eventResult
    }

    @Throws(DorsaVelApiException::class)
    suspend fun updateDateRange(startDate: OffsetDateTime, endDate: OffsetDateTime?) {
        val draft = getOrLoadDraft()
        val rangeResult = withContext(dispatchers.io) {
            eventSearchApi.changeDraftDateRange(
                draftId = ID(draft.id),
                startDate = startDate,
                endDate = endDate,
            )
        }
        when (rangeResult) {
            is DorsaVelStatus.Error -> throw rangeResult.cause
            is DorsaVelStatus.Success -> updateDraft(rangeResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun updateDescription(title: String) {
        val draft = getOrLoadDraft()
        val descriptionResult = withContext(dispatchers.io) {
            draftPriceApi.changeDraftDescription(
                draftId = ID(draft.id),
                description = title,
            )
        }
        when (descriptionResult) {
            is DorsaVelReply.Error -> throw descriptionResult.cause
            is DorsaVelReply.Success -> updateDraft(descriptionResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun deleteTicket(ticketId: ID) {
        val draft = getOrLoadDraft()
        val deleteResult = withContext(dispatchers.io) {
            ticketListingApi.changeDraftEvent(
                draftId = ID(draft.id),
                eventId = ticketId,
            )
        }
        when (deleteResult) {
            is DorsaVelUpdate.Error -> throw deleteResult.cause
            is DorsaVelUpdate.Success -> updateDraft(deleteResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun removeFile(fileId: ID) {
        val draft = getOrLoadDraft()
        val fileResult = withContext(dispatchers.io) {
            eventRepository.execute(
                draftId = ID(draft.id),
                eventTypeId = fileId,
            )
        }
        when (fileResult) {
            is DorsaVelEvent.Error -> throw fileResult.cause
            is DorsaVelEvent.Success -> updateDraft(fileResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class, PricingException::class)
    suspend fun validatePrice(price: Money) {
        val draft = getOrLoadDraft()
        val validationResult = withContext(dispatchers.io) {
            pricingService.execute(
                draftId = ID(draft.id),
                sellingPrice = price,
            )
        }
        when (validationResult) {
            is DorsaVelValidation.Error -> throw validationResult.cause
            is DorsaVelValidation.Success -> updateDraft(validationResult.draft)
            is DorsaVelValidation.PricingError -> throw PricingException(
                message = validationResult.message,
                errorCode = validationResult.error,
            )
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun setTicketAvailable(ticketId: ID, available: Boolean) {
        val draft = getOrLoadDraft()
        val availabilityResult = withContext(dispatchers.io) {
            ticketSaveApi.execute(ID(draft.id), ticketId, available)
        }
        when (availabilityResult) {
            is app.sell.result.DorsaVelResult.Error -> throw availabilityResult.cause
            is app.sell.result.DorsaVelResult.Success -> updateDraft(availabilityResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun updateTicketTerms(ticketId: ID, notInHand: String, forReReserver: String, schedule: String, description: String) {
        val draft = getOrLoadDraft()
        val termsResult = withContext(dispatchers.io) {
            draftSubmitApi.execute(
                draftId = ID(draft.id),
                ticketId = ticketId,
                entrance = notInHand,
                section = forReReserver,
                row = schedule,
                seat = description,
            )
        }
        when (termsResult) {
            is DorsaVelStep.Error -> throw termsResult.cause
            is DorsaVelStep.Success -> updateDraft(termsResult.draft)
        }
    }

    // The seat string goes to eventDraftApi with the draft ID. Error results are rethrown even
    // though no @Throws is declared here.
    suspend fun updateSeat(seat: String) {
        val draft = getOrLoadDraft()
        val seatResult = withContext(dispatchers.io) {
            eventDraftApi.execute(ID(draft.id), seat)
        }
        when (seatResult) {
            is DorsaVelLoad.Error -> throw seatResult.cause
            is DorsaVelLoad.Success -> updateDraft(seatResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun submitDraft() {
        val draft = getOrLoadDraft()
        val submitResult = withContext(dispatchers.io) {
            draftStatusApi.execute(ID(draft.id))
        }
        when (submitResult) {
            is DorsaVelOp.Error -> throw submitResult.cause
            is DorsaVelOp.Success -> updateDraft(submitResult.draft)
        }
    }

    @Throws(DorsaVelApiException::class)
    suspend fun clearDraft() =
        withContext(dispatchers.io) {
            ticketIssuanceApi.execute()
        }.let {
            when (it) {
                is FlowOutcome.Error -> throw it.cause
                FlowOutcome.Empty -> updateDraft(null)
            }
        }

    @Throws(DorsaVelApiException::class)
    suspend fun toggleTicketForSale(ticketId: ID) {
        val draft = getOrLoadDraft()
        val saleResult = withContext(dispatchers.io) {
            fileApi.execute(ID(draft.id), ticketId)
        }
        when (saleResult) {
            is DraftLoadResult.Error -> throw saleResult.cause
            is DraftLoadResult.Success -> updateDraft(saleResult.draft)
        }
    }

    // getOrLoadDraft runs before the reset, so with an empty cache a draft load happens first. The
    // reset call itself takes no draft ID.
    suspend fun checkDraft() {
        val draft = getOrLoadDraft()
        val checkResult = withContext(dispatchers.io) {
            eventTypeApi.resetActiveDraft()
        }
        when (checkResult) {
            is app.sell.result.DraftResult.Error -> throw checkResult.cause
            is app.sell.result.DraftResult.Success -> updateDraft(checkResult.draft)
        }
    }

    // Returns the cache when present. Otherwise it calls refreshPayouts from the main dispatcher,
    // which switches to IO itself. The loaded draft is not stored in currentDraft, so each call
    // made while the cache is empty triggers a new request.
    suspend fun getOrLoadDraft(): Draft =
        currentDraft ?: withContext(dispatchers.main) {
            refreshPayouts().draft
        }

    suspend fun loadTicketTypes(): List<Any> {
        // A draft without an event gives an empty list and no request is made.
        val event = getOrLoadDraft().event ?: return emptyList()
        // Pages are requested until no cursor for a next page is returned
        var cursor: String? = null
        val eventTypes = ArrayList<Any>()
        while (true) {
            // The first request uses a null cursor. For example, if the first page ends with
            // cursor "a" and the second with null, two requests are made and the items of both
            // pages are kept in order.
            val page = when (val loadResult = withContext(dispatchers.io) { clock.getEventTypes(event, cursor) }) {
                is EventTypesResult.Error -> throw loadResult.error
                is EventTypesResult.Success -> loadResult.page
            }
            eventTypes.addAll(page.items)
            cursor = page.pageInfo.endCursor
            // The loop stops only when a page reports no end cursor. Any error result throws and
            // discards the pages already collected.
            if (cursor == null) return eventTypes
        }
    }

    // Evaluates to null when the draft has no event. Otherwise getOrThrow rethrows a failed result
    // from the use case.
    suspend fun loadEventInfo() =
        getOrLoadDraft().event?.let { event ->
            withContext(dispatchers.io) {
                userSession.execute(ID(event.id)).getOrThrow()
            }
        }

    @Throws(DorsaVelApiException::class)
    suspend fun updateTitle(title: String) {
        withContext(dispatchers.io) {
            ticketUploadApi.fetchPriceSuggestion(title)
        }.let { result ->
            when (result) {
                is PriceSuggestionResult.Success -> {
                    val updated = result.response
                    currentDraft?.let { updateDraft(it.copy(sellingPriceSuggestions = updated.priceSuggestions)) }
                }
                is PriceSuggestionResult.Error -> throw result.cause
            }
        }
    }

    // Returns the draft from ticketApi without caching or publishing it. Callers such as
    // updateWithValidation pass the result to updateDraft themselves.
    suspend fun fetchSellerProfile(): Draft =
        withContext(dispatchers.io) {
            ticketApi.execute()
        }.let {
            when (it) {
                is DraftUiState.Result.Error -> throw it.cause
                is DraftUiState.Result.Success -> it.draft
            }
        }

    @Throws(DorsaVelApiException::class)
    suspend fun replaceTicket(draftId: ID, transactionId: ID?): Draft {
        val draft = getOrLoadDraft()
        val eventResult = withContext(dispatchers.io) {
            ticketListingApi.changeDraftEvent(ID(draft.id), draftId)
        }
        (eventResult as? DorsaVelUpdate.Error)?.let { throw it.cause }
        // Safe to cast here because the Error case above has already thrown.
        eventResult as DorsaVelUpdate.Success
        if (transactionId == null) {
            val changedDraft = eventResult.draft
            updateDraft(changedDraft)
            return changedDraft
        }
        val eventTypeResult = withContext(dispatchers.io) {
            eventRepository.execute(ID(eventResult.draft.id), transactionId)
        }
        (eventTypeResult as? DorsaVelEvent.Error)?.let { throw it.cause }
        // Only the draft from the second step is cached and published. The first step's draft is
        // never emitted when a transactionId is given.
        val changedDraft = (eventTypeResult as DorsaVelEvent.Success).draft
        updateDraft(changedDraft)
        return changedDraft
    }

    suspend fun syncDraft() =
        withContext(dispatchers.io) {
            // getOrLoadDraft is called inside the IO block, so an empty cache causes a hop to main
            // and back before the call. skipPrepare is always false here.
            fileUploadApi.execute(ID(getOrLoadDraft().id), skipPrepare = false)
        }.let {
            when (it) {
                is DraftSaveResult.Error -> throw it.cause
                is DraftSaveResult.Success -> updateDraft(it.draft)
            }
        }

    @Throws(DorsaVelApiException::class)
    suspend fun validateTicket(ticketId: ID) {
        // Passes the draft ID and ticket ID to ticketsApi, then caches the returned draft or
        // rethrows the error.
        val draft = getOrLoadDraft()
        val validationResult = withContext(dispatchers.io) {
            ticketsApi.execute(ID(draft.id), ticketId)
        }
        when (validationResult) {
            is DraftSubmitResult.Error -> throw validationResult.cause
            is DraftSubmitResult.Success -> updateDraft(validationResult.draft)
        }
    }

    // Fetches the active draft, or a newly created one, without touching the cache or relays.
    // ActiveDraft maps to Stored and NewDraft maps to Updated.
    suspend fun refreshPayouts(): DraftResult {
        val result = withContext(dispatchers.io) {
            draftRepository.execute()
        }
        return when (result) {
            is DraftState2.ActiveDraft -> {
                DraftResult.Stored(result.draft)
            }
            is DraftState2.NewDraft -> {
                DraftResult.Updated(result.draft)
            }
            is DraftState2.Error -> {
                throw result.cause
            }
        }
    }

    // This carries the error code from DorsaVelValidation.PricingError so callers can react to the
    // specific pricing rule.
    class PricingException(override val message: String, val errorCode: Draft.DraftState.DraftError.ErrorCode) : Exception()

    // Both subclasses carry a draft. getOrLoadDraft reads only the draft and ignores which kind it
    // got.
    sealed class DraftResult(val draft: Draft) {
        class Stored(draft: Draft) : DraftResult(draft)
        class Updated(draft: Draft) : DraftResult(draft)
    }

    companion object {
        /**
         * True only when the details pass, at least one error-free entrance ticket is for sale,
         * and an original price is set.
         */
        fun isReadyToSubmit(draft: Draft) =
            hasValidDetails(draft) &&
                hasEntranceTicketForSale(draft) &&
                draft.originalTicketPrice != null

        /**
         * For example, two or more issuance method options give true, while one option or none
         * gives false.
         */
        fun hasMultipleIssuanceMethods(draft: Draft) = draft.ticketIssuanceMethodOptions.size > 1

        /**
         * Fails in two cases. One is a required description that is null or empty. The other is an
         * ongoing event type with no date range. A null isDescriptionRequired or isOngoing counts
         * as not required or not ongoing.
         */
        fun hasValidDetails(draft: Draft) =
            !(draft.isDescriptionRequired == true && draft.description.isNullOrEmpty()) &&
                !(draft.dateRange == null && draft.eventType?.isOngoing == true)

        /**
         * Tickets with errors are ignored. For example, a draft whose only ENTRANCE ticket has
         * errors, or is not for sale, gives false.
         */
        fun hasEntranceTicketForSale(draft: Draft) =
            draft.ticketsWithoutErrors().isNotEmpty() &&
                draft.ticketsWithoutErrors()
                    .any { it.ticketType == Draft.DraftTicket.TicketType.ENTRANCE && it.isForSale }

        /**
         * The source must be one of the six listed values and the original price must be non-null.
         * Any other source, or a null source, gives false.
         */
        fun hasVerifiedOriginalPrice(draft: Draft) =
            draft.originalTicketPriceSource.let {
                (
                    it == Draft.OriginalTicketPriceSource.SECURE_SWAP ||
                        it == Draft.OriginalTicketPriceSource.DEXTER ||
                        it == Draft.OriginalTicketPriceSource.CLOSED_LOOP ||
                        it == Draft.OriginalTicketPriceSource.TICKET_ANALYZER ||
                        it == Draft.OriginalTicketPriceSource.RESELL ||
                        it == Draft.OriginalTicketPriceSource.EVENT_TYPE
                    ) &&
                    draft.originalTicketPrice != null
            }

        /**
         * Shares the details and entrance-ticket checks with isReadyToSubmit, but requires both
         * event and eventType instead of an original price.
         */
        fun isPublishable(draft: Draft) =
            hasValidDetails(draft) &&
                hasEntranceTicketForSale(draft) &&
                draft.event != null &&
                draft.eventType != null
    }
}
