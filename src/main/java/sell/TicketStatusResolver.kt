package sell

/** Handed to the draft tickets screen's view model, which works out each ticket's status itself. */
class TicketStatusResolver
