/*
 * Builds the list of actions shown in a draft ticket's bottom sheet from the repository's current
 * ticket and draft. Items are a header, a view button, optional attach/detach, seating,
 * change-type and change-event buttons, and a help button, and the list is posted as one
 * GetTicketsForEvent.Success. Each call rebuilds the list from scratch. Flags passed in disable
 * the button of the operation in progress. The attach callbacks rebuild the list and also switch
 * whether the sheet may be dismissed.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.content.Context
import app.mobile.android.components.GetTicketsForEvent
import app.mobile.android.components.items.DraftActionItem
import app.mobile.android.components.items.text.TextResource
import app.mobile.android.feature.sell.R
import app.mobile.android.feature.sell.flow.bottomsheet.ChangeEventAction
import app.mobile.android.feature.sell.flow.bottomsheet.ChangeTicketTypeAction
import app.mobile.android.feature.sell.flow.bottomsheet.GetHelpAction
import app.mobile.android.feature.sell.flow.bottomsheet.isProviderEventIdMismatch
import app.mobile.android.feature.sell.flow.bottomsheet.isSmartErrored
import app.mobile.android.feature.sell.flow.common.BaseBottomsheetViewModel
import app.mobile.android.feature.sell.flow.repository.DraftRepository
import app.mobile.android.feature.sell.list.items.TicketHeaderItem
import app.mobile.android.lifecycle.EventLiveData
import com.dallaza.android.core.model.sell.Draft.DraftFile.DraftFileError
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError
import com.dallaza.android.ui.components.view.ProgressButton
import unnamed.TicketAction

class TicketBottomsheetViewModel(
    context: Context,
    model: DraftRepository
) : BaseBottomsheetViewModel(context, model) {

    val ticketDeletedEvent = EventLiveData<String>()
    /**
     * Its string is forwarded by the fragment to DraftTicketsViewModel.errorState after the sheet
     * is dismissed.
     */
    val ticketDetachedEvent = EventLiveData<String>()
    val helpEvent = EventLiveData<Boolean>()
    /**
     * The fragment assigns each value to isCancelable.
     */
    val cancelableState = EventLiveData<Boolean>()

    /**
     * The item order is fixed: header, VIEW_TICKET, ATTACH_DETACH, ADD_SEATING, CHANGE_EVENT_TYPE,
     * CHANGE_EVENT, then GET_HELP. Each true flag disables its button through enabledState(!flag);
     * for example, isAttaching = true gives ATTACH_DETACH enabledState(false), while the other
     * buttons keep their states.
     */
    @Suppress("LongMethod", "NestedBlockDepth", "ComplexMethod")
    fun loadTicketItems(
        ticketId: String,
        isChangingType: Boolean = false,
        isChangingEvent: Boolean = false,
        isAttaching: Boolean = false
    ) {
        val ticket = draftRepository.getTicket(ticketId)

        // Typed as Any because it holds headers and action items together. The same list object is
        // handed to the change-type and change-event actions, so they see every item, including
        // GET_HELP, which is appended after them.
        val itemState = mutableListOf<Any>()

        itemState.add(
            TicketHeaderItem("HEADER", ticket)
        )

        // Always present. The mode values 0, 1 and 2 tell apart the three TicketAction buttons
        // built here.
        itemState.add(
            DraftActionItem(
                listingId = "VIEW_TICKET",
                text = TextResource(R.string.listing_draft_tickets_ticket_view_ticket),
                state = ProgressButton.State.FULL,
                action = TicketAction(
                    mode = 0,
                    context = this,
                    ticket = ticket
                )
            )
        )

        // The label is chosen by the ticket's current type: an ATTACHMENT ticket gets the detach
        // text, and any other type gets the attach text.
        if (draftRepository.draft.allowsAttachments) {

            itemState.add(
                DraftActionItem(
                    listingId = "ATTACH_DETACH",
                    text = if (ticket.ticketType == DraftTicket.TicketType.ATTACHMENT) {
                        TextResource(R.string.listing_draft_tickets_ticket_detach)
                    } else {
                        TextResource(R.string.listing_draft_tickets_ticket_attach)
                    },
                    state = ProgressButton.enabledState(!isAttaching),
                    action = TicketAction(
                        mode = 1,
                        context = this,
                        ticket = ticket
                    )
                )
            )
        }

        // Requires all three conditions; the label reads add seating while seating is null and
        // edit seating once it is set.
        if (draftRepository.draft.requiresSeatingOptions() &&
            ticket.ticketType == DraftTicket.TicketType.ENTRANCE &&
            ticket.isForSale
        ) {
            itemState.add(
                DraftActionItem(
                    listingId = "ADD_SEATING",
                    text = if (ticket.seating == null) {
                        TextResource(R.string.listing_draft_tickets_ticket_add_seating)
                    } else {
                        TextResource(R.string.listing_draft_tickets_ticket_edit_seating)
                    },
                    state = ProgressButton.State.FULL,
                    action = TicketAction(
                        mode = 2,
                        context = this,
                        ticket = ticket
                    )
                )
            )
        }

        if (ticket.isSmartErrored()) {
            // Takes the suggested event type from the first upload-verify or smart-verify error;
            // it is null when errors is null, no error matches, or the match has no suggestion,
            // and then no button is added.
            val errorType = ticket.errors
                ?.firstOrNull { error ->
                    error.errorType == DraftTicketError.ErrorType.TICKET_UPLOAD_VERIFY ||
                        error.errorType == DraftTicketError.ErrorType.TICKET_SMART_VERIFY
                }?.suggestedEventType

            if (errorType != null) {
                itemState.add(
                    DraftActionItem(
                        listingId = "CHANGE_EVENT_TYPE",
                        text = TextResource(R.string.listing_draft_tickets_ticket_change_ticket_type, errorType.title),
                        state = ProgressButton.enabledState(!isChangingType),
                        action = ChangeTicketTypeAction(
                            type = errorType,
                            context = this,
                            items = itemState,
                            isChangingType = isChangingType,
                            ticket = ticket
                        )
                    )
                )
            }
        }

        if (ticket.isProviderEventIdMismatch()) {
            // Becomes an id-to-title pair only when the first mismatch error carries both a
            // proposal id and a title; otherwise it is null and no change-event button is added.
            val providerError = ticket.fileErrors?.firstOrNull { error ->
                error.type == DraftFileError.FileErrorType.TICKET_PROVIDER_EVENT_ID_MISMATCH
            }?.let {
                if (it.proposalEventId != null && it.proposalEventTitle != null) {
                    it.proposalEventId to it.proposalEventTitle
                } else {
                    null
                }
            }

            // Only the title goes into the label, while the whole pair is passed to
            // ChangeEventAction.
            providerError?.let { (_, title) ->
                itemState.add(
                    DraftActionItem(
                        listingId = "CHANGE_EVENT",
                        text = TextResource(
                            R.string.listing_draft_tickets_ticket_change_ticket_event,
                            title
                        ),
                        state = ProgressButton.enabledState(!isChangingEvent),
                        action = ChangeEventAction(
                            providerError = providerError,
                            context = this,
                            items = itemState,
                            isChangingEvent = isChangingEvent,
                            ticket = ticket
                        )
                    )
                )
            }
        }

        // Always last, drawn in the lighter LIGHT button state.
        itemState.add(
            DraftActionItem(
                listingId = "GET_HELP",
                text = TextResource(R.string.listing_draft_get_help),
                state = ProgressButton.State.LIGHT,
                action = GetHelpAction(this)
            )
        )

        // The fragment unwraps this Success and submits its items to the adapter.
        items.post(GetTicketsForEvent.Success(itemState))
    }

    fun onAttachStart(ticketId: String) {
        // Posted before the rebuild so the sheet cannot be dismissed while the attach button shows
        // as disabled.
        cancelableState.post(false)
        loadTicketItems(ticketId, isAttaching = true)
    }

    fun onAttachComplete(ticketId: String) {
        // Dismissal is re-enabled, and the list is rebuilt with every flag false, the same as the
        // defaults, so all buttons become enabled again.
        cancelableState.post(true)
        loadTicketItems(ticketId, isChangingType = false, isChangingEvent = false)
    }
}
