/*
 * Backs the screen shown after a listing is published, exposing a UI state and one-shot actions.
 * On creation, a coroutine on the main dispatcher loads the draft and replaces the default
 * UiState, whose flags stay null until then. Each of the three user actions loads the draft again,
 * requires both the listing id and hash, and sends a ListingAction carrying them through a
 * buffered channel that the UI collects. A missing id or hash, or any thrown error, goes to
 * handleMutationError and no action is sent.
 */
package com.dallaza.android.feature.sell.flow.listing

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the listing published view.
 */
class ListingPublishedViewModel(
    private val resources: Resources,
    private val dispatchers: CoroutineDispatchers,
    model: DorsaVelModel
) : DorsaVelViewModel(model) {

    // region StateFlows
    private val mutableUiState = MutableStateFlow(UiState())
    /**
     * Starts with loading false and every flag null; only the init coroutine emits a new value.
     */
    val uiState = mutableUiState.asStateFlow()
    // endregion

    // region SharedFlows
    private val actionChannel = Channel<ListingAction>(Channel.BUFFERED)
    /**
     * Each action is received by a single collector and is then consumed, so a new collector does
     * not get past actions again.
     */
    val actions = actionChannel.receiveAsFlow()
    // endregion

    // region ListingPublished
    fun viewListing() = viewModelScope.launch {
        try {
            val draft = dorsaVelModel.getOrLoadDraft()

            // A draft with no listing yields null for both values here.
            val listingId = draft.listing?.id
            val listingHash = draft.listing?.hash

            // Both values are required, so a draft whose listing is null ends here with the
            // generic error message instead of an action.
            if (listingId == null || listingHash == null) {
                handleMutationError(Exception(resources.getString(R.string.dallaza_message_error)))
                return@launch
            }

            // The raw id is wrapped in ID before it is sent, together with the hash.
            actionChannel.send(ListingAction.ViewListing(ListingParameters(id = ID(listingId), hash = listingHash)))
        } catch (e: Throwable) {
            handleMutationError(e)
        }
    }

    /**
     * Same loading and checks as viewListing; only the action type sent differs.
     */
    fun manageListing() = viewModelScope.launch {
        try {
            val draft = dorsaVelModel.getOrLoadDraft()

            val listingId = draft.listing?.id
            val listingHash = draft.listing?.hash

            if (listingId == null || listingHash == null) {
                handleMutationError(Exception(resources.getString(R.string.dallaza_message_error)))
                return@launch
            }

            actionChannel.send(ListingAction.ManageListing(ListingParameters(id = ID(listingId), hash = listingHash)))
        } catch (e: Throwable) {
            handleMutationError(e)
        }
    }

    /**
     * Same loading and checks as viewListing, but sends ShareListing.
     */
    fun shareListing() = viewModelScope.launch {
        try {
            val draft = dorsaVelModel.getOrLoadDraft()

            val listingId = draft.listing?.id
            val listingHash = draft.listing?.hash

            if (listingId == null || listingHash == null) {
                handleMutationError(Exception(resources.getString(R.string.dallaza_message_error)))
                return@launch
            }

            actionChannel.send(ListingAction.ShareListing(ListingParameters(id = ID(listingId), hash = listingHash)))
        } catch (e: Throwable) {
            handleMutationError(e)
        }
    }

    // endregion

    // region Fetch Flow
    init {
        // Launched from init, so the state starts loading as soon as the ViewModel is created.
        viewModelScope.launch(dispatchers.main) {
            try {
                val draft = model.getOrLoadDraft()

                mutableUiState.emit(
                    UiState(
                        isTicketTransferListing = draft.ticketIssuanceMethod == Draft.DraftFileType.TICKET_TRANSFER,
                        isRaffleEnabled = draft.eventType?.isRaffleEnabled == true,
                        // The current Draft has no late-release issuance method.
                        isTalriTro = false,
                        // A listing of an event not yet verified waits for its review.
                        isUnderReview = draft.event?.isVerified == false
                    )
                )
            } catch (e: Throwable) {
                // When this fails, uiState keeps its default null flags.
                handleMutationError(e)
            }
        }
    }
    // endregion

    data class UiState(
        val loading: Boolean = false,
        val isTicketTransferListing: Boolean? = null,
        val isRaffleEnabled: Boolean? = null,
        val isTalriTro: Boolean? = null,
        val isUnderReview: Boolean? = null
    )

    /**
     * All three actions carry the same ListingParameters; the collector decides what each one
     * does.
     */
    sealed interface ListingAction {
        data class ManageListing(val parameters: ListingParameters) : ListingAction
        data class ShareListing(val parameters: ListingParameters) : ListingAction
        data class ViewListing(val parameters: ListingParameters) : ListingAction
    }

    data class ListingParameters(
        val id: ID,
        val hash: String
    )
}
