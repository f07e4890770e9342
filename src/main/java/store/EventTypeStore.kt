package store

/**
 * The event-type step's store (`SelectTicketTypeFragment` is injected with it); none of its
 * members is called by the files that name it.
 */
class EventTypeStore
