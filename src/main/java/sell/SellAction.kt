package sell

/**
 * What can be done with one ticket row of a draft. TicketItem picks each row button by ordinal
 * (2 to 7, in this order), so the order is part of the contract.
 */
enum class SellAction {
    MarkForSale,
    MarkNotForSale,
    AddSeatingDetails,
    EditSeatingDetails,
    HowToFix,
    View,
    AttachToAnotherTicket,
    Detach,
}
