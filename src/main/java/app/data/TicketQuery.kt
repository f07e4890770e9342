package app.data

interface TicketQuery {
    /**
     * Returns Any, so callers have to cast the result to the type they expect.
     */
    fun execute(request: OwnedTicketGetContinuation): Any
}
