/*
 * Looks up a draft ticket in the shared SellFlowModel and publishes two one-shot events for
 * DraftTicketViewerFragment: a title with the ticket number formatted into it, and the ticket's
 * full image URL.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.content.Context

import app.common.android.feature.sell.R
import app.common.android.feature.sell.flow.base.BaseSellFlowViewModel
import app.common.android.feature.sell.flow.model.SellFlowModel
import app.common.android.lifecycle.EventLiveData

class DraftTicketViewerViewModel(context: Context, model: SellFlowModel) : BaseSellFlowViewModel(context, model) {
    val title = EventLiveData<String>()

    val fullUrl = EventLiveData<String>()

    fun loadTicket(ticketId: String) {
        title.emit(
            context.getString(
                R.string.listing_draft_ticket_viewer_title,
                model.getTicket(ticketId).number ?: ""
            )
        )
        // When the URL is null nothing is emitted, so the viewer keeps whatever it last showed.
        model.getTicket(ticketId).fullUrl?.let { fullUrl.emit(it) }
    }
}
