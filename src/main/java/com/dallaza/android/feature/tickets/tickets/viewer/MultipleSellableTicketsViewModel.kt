/*
 * Holds the sellable tickets as list items, and a resell draft that pairs the selected ticket with
 * the ids of the other tickets, as LiveData shared by this ViewModel's observers.
 */
package com.dallaza.android.feature.tickets.tickets.viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.android.feature.tickets.tickets.viewer.active.SellableTicket
import listitem.ListItem

class MultipleSellableTicketsViewModel : ViewModel() {
    val sellableTickets = MutableLiveData<List<ListItem>>()
    val draftTickets = MutableLiveData<ResellDraftTickets>()

    data class ResellDraftTickets(val selectedTicket: SellableTicket, val unselectedTicketsIds: List<String>?)
}
