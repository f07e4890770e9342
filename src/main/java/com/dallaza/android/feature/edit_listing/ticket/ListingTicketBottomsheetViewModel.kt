/*
 * Builds, once in init, the rows of a bottom sheet that describes one ticket, reading the ticket
 * and a transfer flag from the SavedStateHandle. Rows follow a fixed order: a header with the
 * number or barcode, a coloured status row, optional barcode and seating rows, then either sale
 * details or view buttons. A remove-from-sale button comes last, but only for available tickets of
 * listings without ticket transfer. The finished list goes to items, and button clicks post a
 * string to message or title.
 */
package com.dallaza.android.feature.edit_listing.ticket

import Cl.BaseViewModel
import El.DateFormatter
import Jm.ColorResolver
import Nm.SingleLiveEvent
import androidx.lifecycle.SavedStateHandle
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.edit_listing.ListingTicket.Status
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import um.ButtonItem
import um.ListItem2
import um.SpaceItem
import um.TextItem
import vm.CompositeText
import vm.NameText
import vm.ResourceText
import vm.UiText
import wl.Orwell

class ListingTicketBottomsheetViewModel(
    savedStateHandle: SavedStateHandle,
    orwell: Orwell,
    private val dateFormatter: DateFormatter
) : BaseViewModel() {
    val items = SingleLiveEvent<List<ListItem2>>()
    val title = SingleLiveEvent<String>()
    val message = SingleLiveEvent<String>()
    init {
        // ticket and listingHasTicketTransfer are passed in argument
        val ticket: ListingTicket = savedStateHandle.get<ListingTicket>("ticket") ?: throw Exception("ticket can't be null")
        val listingHasTicketTransfer = savedStateHandle.get<Boolean>("listingHasTicketTransfer") ?: false
        // We display all information of the ticket
        val (statusText, statusColor) = when (ticket.status) {
            Status.AVAILABLE -> 2132017938 to ColorResolver(2130968866)
            Status.PENDING -> 2132018985 to ColorResolver(2130968883)
            Status.REGISTERED -> 2132019388 to ColorResolver(2130968947)
            Status.REPLACED -> 2132019389 to ColorResolver(2130968964)
            Status.SOLD -> 2132018839 to ColorResolver(2130968883)
        }
        val tempItems = mutableListOf<ListItem2>(
            TextItem(
                id = "TICKET_HEADER",
                text = ResourceText(res = 2132019386, ticket.number ?: ticket.barcode.orEmpty()),
                layout = 2132083263
            ),
            SpaceItem("SPACE_UNDER_HEADER", 2),
            TextItem(
                id = "STATUS",
                text = ResourceText(statusText),
                layout = 2132083001,
                textColor = statusColor
            ),
            SpaceItem("SPACE_UNDER_STATUS", 4)
        )
        ticket.barcode?.let {
            tempItems.add(
                TextItem(
                    id = "BARCODE",
                    text = ResourceText(2132018593, it),
                    layout = 2132082999
                )
            )
        }
        ticket.seating?.let { seating ->
            if (ticket.barcode != null) {
                tempItems.add(SpaceItem("SPACE_UNDER_BARCODE", 4))
            }
            // The seating text begins with a label resource and a space, and each seating entry
            // then adds its own resource chosen by seating type.
            val seatingText = mutableListOf<UiText>(
                ResourceText(2132017688),
                NameText(" ")
            )
            // Entries are read in the linked map's insertion order.
            seating.asLinkedHashMap.asIterable().forEachIndexed { index, entry ->
                val text = when (entry.key) {
                    Seating.SeatingType.CUSTOM_SEAT -> ResourceText(2132019374, entry.value)
                    Seating.SeatingType.UNASSIGNED_SEAT -> ResourceText(2132019377, entry.value)
                    Seating.SeatingType.STANDING_ROOM -> ResourceText(2132019375, entry.value)
                    Seating.SeatingType.NO_ADMISSION -> ResourceText(2132019376, entry.value)
                }
                seatingText.add(text)
                // A separator goes after every entry but the last: with two entries, index 0 gets
                // ", " (0 != 1) and index 1 gets none.
                if (index != seating.asLinkedHashMap.size - 1) {
                    seatingText.add(NameText(", "))
                }
            }
            val text = CompositeText(seatingText)
            tempItems.add(
                TextItem(
                    id = "BARCODE",
                    text = text,
                    layout = 2132082999
                )
            )
        }
        // A sold ticket never gets view buttons.
        if (ticket.status == Status.SOLD) {
            val pricePaid = ticket.pricePaid?.format()
            val buyer = ticket.buyer
            val boughtAt = ticket.boughtAt?.let { dateFormatter.format(it, abbreviated = false) }
            // If any of price, buyer or date is missing, no row follows the seating, not even the
            // spacer above the buttons.
            if (pricePaid != null && buyer != null && boughtAt != null) {
                tempItems.addAll(
                    listOf(
                        SpaceItem(id = "SPACE_ABOVE_SOLD_INFORMATION", spaceHeight = 8),
                        TextItem(
                            id = "SOLD_INFORMATION",
                            text = ResourceText(2132017686, pricePaid, boughtAt, buyer),
                            layout = 2132082991
                        ),
                        SpaceItem("SPACE_ABOVE_BUTTONS", 16)
                    )
                )
            }
        } else {
            // Non-sold tickets always get this spacer, then a button for each preview that exists.
            tempItems.add(SpaceItem("SPACE_ABOVE_BUTTONS", 16))
            // Only the first attachment preview URL is used, and a click posts it to message.
            ticket.attachmentsPreviewUrls.firstOrNull()?.let { attachmentsPreviewUrls ->
                tempItems.add(
                    ButtonItem(
                        id = "VIEW_ATTACHMENT",
                        title = ResourceText(2132017687),
                        state = BigButtonView.ButtonState.FULL,
                        onClick = {
                            message.postValue(attachmentsPreviewUrls)
                        },
                        marginTop = 4,
                        marginBottom = 4
                    )
                )
            }
            // This click also posts to message, the same channel the attachment button uses.
            ticket.previewUrl?.let { ticketPreviewUrl ->
                tempItems.add(
                    ButtonItem(
                        id = "VIEW_TICKET",
                        title = ResourceText(2132019531),
                        state = BigButtonView.ButtonState.FULL,
                        onClick = {
                            message.postValue(ticketPreviewUrl)
                        },
                        marginTop = 4,
                        marginBottom = 4
                    )
                )
            }
        }
        // Only AVAILABLE tickets of listings without ticket transfer get this button, placed after
        // the view buttons; a click posts the ticket id to title.
        if (ticket.status == Status.AVAILABLE && !listingHasTicketTransfer) {
            tempItems.add(
                ButtonItem(
                    id = "REMOVE_FROM_SALE",
                    title = ResourceText(2132017685),
                    state = BigButtonView.ButtonState.RED,
                    onClick = {
                        title.postValue(ticket.id)
                    },
                    marginTop = 4,
                    marginBottom = 4
                )
            )
        }
        // items is assigned once, with the complete list, at the end of init.
        items.value = tempItems
    }
}
