/*
 * Checks that each callback-action wrapper around DraftTicketRowActions calls its own callback,
 * with the row's ticket id. Every callback comes from record, which appends its name and the id to
 * one list. Both the order of calls and their arguments are read back from that list.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID
import org.junit.Assert.assertEquals
import org.junit.Test
import sell.SellAction

/** Each row button of a draft ticket reaches its own callback with the row's ticket id. */
class TicketRowActionsTest {

    private val calls = mutableListOf<Pair<String, ID>>()
    /**
     * Gives each callback a distinct name, so the list shows which one ran.
     */
    private fun record(name: String): (ID) -> Unit = { calls += name to it }

    private val rowActions = DraftTicketRowActions(
        onMarkForSale = record("markForSale"),
        onMarkNotForSale = record("markNotForSale"),
        onAddSeatingDetails = record("addSeating"),
        onEditSeatingDetails = record("editSeating"),
        onHowToFix = record("howToFix"),
        onView = record("view"),
        onAttachToAnotherTicket = record("attach"),
        onDetach = record("detach"),
    )

    private val ticket = TicketState(
        id = ID.fromLocalId(idtype.GlobalIdType.Listing, "42"),
        typeState = TicketTypeState.Entrance(1),
        label = null,
        display = DraftFileState.Done,
        actions = listOf(SellAction.MarkNotForSale, SellAction.AddSeatingDetails),
    )

    @Test
    fun buttonsCallTheirOwnCallbackWithTheTicketId() {
        // The five wrappers run in this order and reach addSeating, editSeating, howToFix, detach
        // and markNotForSale; the boolean handler reaches markNotForSale when given false.
        ConfirmCallbackAction(rowActions, ticket).invoke()
        CancelCallbackAction(rowActions, ticket).invoke()
        DismissCallbackAction(rowActions, ticket).invoke()
        CompleteCallbackAction(rowActions, ticket).invoke()
        BooleanResultHandler(rowActions, ticket).invoke(false)

        assertEquals(
            listOf("addSeating", "editSeating", "howToFix", "detach", "markNotForSale"),
            calls.map { it.first },
        )
        calls.forEach { assertEquals(ticket.id, it.second) }
        // An id built with fromLocalId gives its local part, 42, back from extractUUID.
        assertEquals("42", ticket.id.extractUUID())
    }
}
