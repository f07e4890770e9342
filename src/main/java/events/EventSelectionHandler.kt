package events

/**
 * The event-type step's event-selection handler (`SelectTicketTypeFragment` is injected with it);
 * none of its members is called by the files that name it.
 */
class EventSelectionHandler
