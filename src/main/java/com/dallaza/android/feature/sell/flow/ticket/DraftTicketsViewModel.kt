/*
 * Holds the state of the draft tickets screen, reading the draft from DraftCache every time rather
 * than keeping a copy. A complete draft update calls buildItems, which posts the grouped ticket
 * rows. buildItems then calls setLoadingState(false), which republishes the seller, loading,
 * continue and tickets flags from the cache. updateErrorState chooses one of three outcomes:
 * enable publish, show an error dialog for the first ticket error, or signal loading. OkOnlyAlert
 * is a value type carried by alertEvent.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.content.Context
import app.mobile.shared.core.GetTicketsForEvent
import app.mobile.shared.core.items.DividerSpaceItem
import app.mobile.shared.core.items.HeaderViewItem
import app.mobile.shared.core.items.text.IdTextResource
import app.mobile.shared.core.items.text.StringTextResource
import app.mobile.shared.feature.sell.R
import app.mobile.shared.feature.sell.flow.base.ViewModelBase
import app.mobile.shared.feature.sell.flow.model.DraftModel
import app.mobile.shared.feature.sell.ui.items.ActionCardItem
import app.mobile.shared.feature.sell.ui.items.TicketCardItem
import app.mobile.shared.livedata.EventLiveData
import com.dallaza.android.core.model.sell.Draft

class DraftTicketsViewModel(context: Context, model: DraftModel) :
    ViewModelBase(context, model) {

    val canContinue = EventLiveData<Boolean>()
    val isLoadingDraft = EventLiveData<Boolean>()
    val hasSellerInfo = EventLiveData<Boolean>()
    val hasTickets = EventLiveData<Boolean>()
    val isDraftIncomplete = EventLiveData<Boolean>()

    val eventTitle = EventLiveData<Pair<String, String?>>()
    val eventDate = EventLiveData<String>()
    val eventLocation = EventLiveData<String?>()

    val alertEvent = EventLiveData<OkOnlyAlert>()

    val errorState = EventLiveData<String?>()
    val isSaveEnabled = EventLiveData<Boolean>()
    val isPublishEnabled = EventLiveData<Boolean>()
    val isLoading = EventLiveData<Boolean>()

    /**
     * A draft missing its event or event type, or with no tickets, is flagged as incomplete and
     * the rows are not rebuilt, so the previously posted list stays in place.
     */
    override fun onDraftUpdated(draft: Draft) {
        if (draft.event == null || draft.eventType == null || draft.tickets.isEmpty()) {
            isDraftIncomplete.postValue(true)
        } else {
            isDraftIncomplete.postValue(false)
            buildItems()
        }
    }

    /**
     * The checks run in order and the first match returns. Example: show=false,
     * hasEventTypeSetup=false and a for-sale ticket with seating == null enables publish.
     * Otherwise, any ticket errors in the draft state raise the dialog. Only when neither applies
     * is isLoading posted true.
     */
    fun updateErrorState(show: Boolean) {
        if (!show && !DraftCache.getDraft().hasEventTypeSetup && DraftCache.getDraft().tickets.filter { it.isForSale() }
                // a for-sale ticket without any seating details stops here
                .any { ticket ->
                    val seating = ticket.seating
                    // When seating is null, every safe call yields null, so all four checks are
                    // true.
                    seating?.entrance.isNullOrEmpty() && seating?.section.isNullOrEmpty() && seating?.row.isNullOrEmpty() && seating?.seat.isNullOrEmpty()
                }
        ) {
            isPublishEnabled.postValue(true)
            return
        }

        val errors = DraftCache.getDraft().state?.tickets?.errors
        if (errors != null && errors.isNotEmpty()) {
            val draftError = DraftCache.getDraft().state?.tickets?.errors?.firstOrNull()
                ?: error("No draft error for tickets")
            // The title is always the generic resource. The message is the error's own text, or
            // else the generic message. The third value is the name of the error's code, or null
            // when there is no code.
            errorDialog.postValue(
                ViewModelBase.ErrorDialog(
                    IdTextResource(R.string.listing_draft_error_something_went_wrong),
                    draftError.message?.let { StringTextResource(it) }
                        ?: IdTextResource(R.string.listing_draft_error_something_went_wrong_message),
                    draftError.code?.let { StringTextResource(it.name) }
                )
            )
            return
        }
        isLoading.postValue(true)
    }

    /**
     * Uses the same per-file layout as DraftTicketsForSaleViewModel.buildDraftList. It adds an
     * action card at the end of each file group. Its cards take a seating flag instead of a
     * selected id, and their handlers do nothing.
     */
    fun buildItems() {
        val draftItems = DraftCache.getDraft().files.map { file ->
            val items = mutableListOf<Any>()

            items.add(
                DividerSpaceItem(
                    id = "SPACE_TOP_${file.name}",
                    heightDp = 12
                )
            )

            items.add(
                HeaderViewItem(
                    id = "HEAD_${file.name}",
                    title = StringTextResource(file.name)
                )
            )
            items.add(
                DividerSpaceItem(
                    id = "SPACE_BOTTOM_${file.name}",
                    heightDp = 2
                )
            )

            items.addAll(
                file.tickets?.map { ticket ->
                    val requireSeatingInfo =
                        DraftCache.getDraft().requiresSeatingOptions() && ticket.seating == null

                    TicketCardItem(
                        id = "TICKET_${ticket.id}",
                        ticket = ticket,
                        detected = requireSeatingInfo,
                        onClickListener = { },
                        onAddSeatingClickListener = { }
                    )
                } ?: emptyList()
            )

            items.add(
                ActionCardItem(
                    id = "ACTION_${file.name}",
                    handler = { }
                )
            )

            items
        }.flatten()
        items.postValue(GetTicketsForEvent.Items(draftItems))
        // Called after the rows are posted, so the flags are refreshed from the cache.
        setLoadingState(false)
    }

    /**
     * true clears all four flags and shows the spinner. false reads the flags from DraftCache and
     * always reports tickets as present. Example for false: hasEventTypeSetup=false and
     * hasSellerInfo()=true give canContinue=true. If either condition differs, canContinue is
     * false.
     */
    fun setLoadingState(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                hasSellerInfo.postValue(false)
                isLoadingDraft.postValue(false)
                canContinue.postValue(false)
                hasTickets.postValue(false)
                showLoading.value = true
            }

            false -> {
                hasSellerInfo.postValue(DraftCache.hasSellerInfo())
                isLoadingDraft.postValue(DraftCache.isLoading())
                canContinue.postValue(
                    !DraftCache.getDraft().hasEventTypeSetup && DraftCache.hasSellerInfo()
                )
                hasTickets.postValue(true)
                showLoading.value = false
            }
        }
    }

    /**
     * Equality, hashing and toString depend only on title and message, matching what a data class
     * with these two properties would give.
     */
    class OkOnlyAlert(
        val title: String,
        val message: String
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is OkOnlyAlert &&
                title == other.title &&
                message == other.message
        }

        /**
         * Combines the two hashes as 31 * title.hashCode() + message.hashCode(), so equal alerts
         * hash equally.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "OkOnlyAlert(title=$title, message=$message)"
        }
    }
}
