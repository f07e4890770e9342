/*
 * Turns the cached draft into a flat list of list rows and posts it to the inherited items stream.
 * The draft's files are processed in order. Each file adds a 12dp spacer, a header with the file
 * name and a 2dp spacer, followed by one card per ticket. Each card reports taps by posting the
 * ticket id to draftErrorMessage. Each card's refresh callback rebuilds the whole list with the
 * same selected id.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.content.Context
import app.mobile.shared.core.GetTicketsForEvent
import app.mobile.shared.core.items.DividerSpaceItem
import app.mobile.shared.core.items.HeaderViewItem
import app.mobile.shared.core.items.text.StringTextResource
import app.mobile.shared.feature.sell.flow.base.ViewModelBase
import app.mobile.shared.feature.sell.flow.model.DraftModel
import app.mobile.shared.feature.sell.ui.items.TicketViewTicketCardItem
import app.mobile.shared.livedata.EventLiveData

class DraftTicketsForSaleViewModel(context: Context, model: DraftModel) :
    ViewModelBase(context, model) {

    val canSaveDraft = EventLiveData<Boolean>()
    val draftErrorMessage = EventLiveData<String>()

    /**
     * For example, two files, one with 3 tickets and one with tickets == null, give 3+3 + 3 = 9
     * rows. Row ids are built from the file name or ticket id, so two files that share a name
     * produce rows with equal ids.
     */
    fun buildDraftList(ticketId: String?) {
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

            // A file with a null ticket list contributes only its spacer and header rows.
            items.addAll(
                file.tickets?.map { ticket ->
                    TicketViewTicketCardItem(
                        id = "TICKET_${ticket.id}",
                        ticket = ticket,
                        selectedTicketId = ticketId,
                        onClickListener = { draftErrorMessage.postValue(ticket.id) },
                        onRefreshListener = { buildDraftList(ticketId) }
                    )
                } ?: emptyList()
            )
            // Each file's rows are returned as one list, and flatten joins those lists in file
            // order.
            items
        }.flatten()
        items.postValue(GetTicketsForEvent.Items(draftItems))
    }
}
