/*
 * Shows the address that a seller forwards ticket emails to, loaded from the current draft, and
 * sends listing-creation tracking events. On creation it tracks the listing as saved on a
 * background coroutine and then calls reset. Reset cancels any earlier load and fetches the
 * address again. A successful load emits CopyEmailAddress. Any other failure, except cancellation,
 * emits Error and then tracks a failed email file selection with a reason name.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.forward_email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException
import com.dallaza.android.tracking.source.ListingCreation
import dispatchers.CoroutineDispatchers
import featureflags.FeatureFlagConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import orwell.Orwell
import dorsavel.DraftModel
import util.CountryCodes
import util.GlobalIdCodec.fromGlobalId

internal class ForwardEmailInstructionsViewModel(
    private val model: DraftModel,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
    private val featureFlagConfig: FeatureFlagConfig,
) : ViewModel() {

    /**
     * Holds the load that reset started, so that a later reset can cancel it before starting
     * another.
     */
    private var job: Job? = null
    private val mutableState = MutableStateFlow<UiEvent>(UiEvent.CopyEmailAddress(""))
    val state = mutableState

    init {
        // Tracking runs in its own coroutine, apart from job, so reset never cancels it.
        viewModelScope.launch(coroutineDispatchers.background) {
            val listingCreation: ListingCreation = orwell.listingCreation
            val draft = model.getDraft()
            listingCreation.trackListingSaved(
                draft = draft,
                eventTypeId = draft.eventType?.id?.let { fromGlobalId(it) },
                eventTypeName = draft.eventType?.title,
                eventId = draft.event?.id?.let { fromGlobalId(it) },
                eventName = draft.event?.title,
                category = draft.event?.category?.name,
                country = CountryCodes.fromName(draft.event?.countryName),
                draftId = fromGlobalId(draft.id),
            )
        }

        reset()
    }

    /**
     * Throws IllegalStateException when the draft has no forwarding address, and reset turns that
     * into an Error event.
     */
    private suspend fun fetchEmailAddress(): String {
        return model.getDraft().forwardTicketsEmailAddress
            ?: error("Coding error: this draft does not allow for email forwarding tickets.")
    }

    private suspend fun handleFailure(exception: Exception) {
        // Uses the draft error code name from a draft mutation exception first, then the exception
        // message, then UNKNOWN. For example, a plain exception whose message is null gives
        // UNKNOWN.
        val failureReasonName =
            (exception as? DorsaVelDraftMutationErrorException)?.draftError?.code?.name
                ?: exception.message
                ?: "UNKNOWN"

        orwell.listingCreation.selectFiles(
            trigger = "email",
            draft = model.getDraft(),
            failureReasonNames = listOf(failureReasonName),
            importMethod = ListingCreation.ImportMethod.Email,
        )
    }

    fun reset() {
        job?.cancel()
        job = viewModelScope.launch(coroutineDispatchers.background) {
            try {
                val email = fetchEmailAddress()
                mutableState.emit(UiEvent.CopyEmailAddress(email))
            } catch (e: CancellationException) {
                // Rethrown so that a cancel from reset or from the cleared scope stops the
                // coroutine instead of showing an error.
                throw e
            } catch (e: Exception) {
                // The Error is emitted before tracking, so a failure in tracking cannot block it.
                mutableState.emit(UiEvent.Error(e.message))
                try {
                    handleFailure(e)
                } catch (trackingError: Exception) {
                    // Any tracking failure other than cancellation is dropped, and the Error state
                    // stays in place.
                    if (trackingError is CancellationException) throw trackingError
                }
            }
        }
    }

    sealed interface UiEvent {

        object Close : UiEvent
        object Dismissed : UiEvent

        /**
         * Lets callers read emailAddress in the same way from any of the three events that carry
         * an address.
         */
        sealed class EmailAddressEvent(open val emailAddress: String) : UiEvent

        data class CopyEmailAddress(override val emailAddress: String) : EmailAddressEvent(emailAddress)
        data class ForwardTheEmail(override val emailAddress: String) : EmailAddressEvent(emailAddress)
        data class EmailForwarded(override val emailAddress: String) : EmailAddressEvent(emailAddress)
        data class Error(val message: String?) : UiEvent
    }
}
