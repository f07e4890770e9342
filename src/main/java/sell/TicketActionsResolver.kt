package sell

/** Handed to the draft tickets screen's view model, which builds each ticket's actions itself. */
class TicketActionsResolver
