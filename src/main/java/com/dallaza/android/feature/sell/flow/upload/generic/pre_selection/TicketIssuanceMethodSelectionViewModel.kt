/*
 * Backs the sell-flow screen where the seller picks how tickets are issued. On creation it loads
 * the draft, sends a view tracking event built from the draft's event data, and publishes the
 * draft's allowed options into uiState. Selecting an option either asks for confirmation through
 * showRemoveFilesDialog or changes the draft type, tracks the choice and emits the next step on
 * uiEvents. Failures on either path are stored in uiState.error until clearUiEvents resets them.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import dagger.hilt.android.lifecycle.HiltViewModel
import app.factory.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.support.countryCodeForName
import app.tracking2.TrackingSinks
import util.GlobalIdCodec.fromGlobalId

@HiltViewModel
class TicketIssuanceMethodSelectionViewModel @Inject constructor(
    private val dorsaVelModel: DorsaVelModel,
    private val coordinator: Coordinator,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {
    val uiState = MutableStateFlow(UiState(emptyList()))

    /**
     * The buffered channel holds a step sent before the UI starts collecting. receiveAsFlow hands
     * each step to one collector only, so it is handled once.
     */
    private val uiEventChannel = Channel<DorsaVelStep>(Channel.BUFFERED)
    val uiEvents = uiEventChannel.receiveAsFlow()

    init {
        // Runs on the io dispatcher. If loading or tracking throws, options stay empty and only
        // error is set.
        viewModelScope.launch(dispatchers.io) {
            try {
            val draft = dorsaVelModel.getOrLoadDraft()
            // A missing event or event type puts null values under these keys rather than leaving
            // the keys out.
            val props = mapOf(
                "draftId" to fromGlobalId(draft.id),
                "eventId" to draft.event?.id?.let { fromGlobalId(it) },
                "eventName" to draft.event?.title,
                "eventTypeId" to draft.eventType?.id?.let { fromGlobalId(it) },
                "eventTypeName" to draft.eventType?.title,
                "eventCategory" to draft.event?.category?.name,
                "eventCountry" to countryCodeForName(draft.event?.countryName)
            )

            orwell.listingCreation.tracker(
                listOf("rudder_event"),
                "Sell Ticket Issuance Method Viewed",
                props
            )

            uiState.value = UiState(options = draft.ticketIssuanceMethodOptions)
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(error = e)
            }
        }
    }

    fun selectOption(force: Boolean, option: Draft.DraftFileType) {
        viewModelScope.launch {
            try {
                val draft = dorsaVelModel.getOrLoadDraft()
                // Switching to another method would drop the uploaded tickets, so ask first unless forced
                if (!force && draft.ticketIssuanceMethod != null && draft.ticketIssuanceMethod != option && draft.tickets.isNotEmpty()) {
                    // Example: the draft uses PDF and has tickets, and the user picks EMAIL with
                    // force false. The dialog state becomes EMAIL and the draft is unchanged until
                    // a later call with force true.
                    uiState.value = uiState.value.copy(showRemoveFilesDialog = option)
                    return@launch
                }

                dorsaVelModel.changeDraftType(draft, option)

                ListingCreation.trackSelected(
                    orwell.listingCreation,
                    draft,
                    when (option) {
                        Draft.DraftFileType.PDF -> ListingCreation.ProofSource.Pdf
                        Draft.DraftFileType.EMAIL -> ListingCreation.ProofSource.Email
                        Draft.DraftFileType.IMAGE -> ListingCreation.ProofSource.Screenshot
                        Draft.DraftFileType.TICKET_TRANSFER -> ListingCreation.ProofSource.TicketTransfer
                        // CLOSED_LOOP has no proof source, so it is tracked with a null source.
                        Draft.DraftFileType.CLOSED_LOOP -> null
                    }
                )

                // When nextStep returns null, no event is sent and the screen stays put.
                coordinator.nextStep(DorsaVelStep.TicketIssuanceMethod)?.let {
                    uiEventChannel.send(it)
                }
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(error = e)
            }
        }
    }

    /**
     * Clears both the pending dialog and the error, so call it once the UI has handled either.
     */
    fun clearUiEvents() {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(
                showRemoveFilesDialog = null,
                error = null
            )
        }
    }

    /**
     * showRemoveFilesDialog holds the option waiting for confirmation, or null when no dialog is
     * shown.
     */
    data class UiState(
        val options: List<Draft.DraftFileType>,
        val showRemoveFilesDialog: Draft.DraftFileType? = null,
        val error: Throwable? = null
    )
}
