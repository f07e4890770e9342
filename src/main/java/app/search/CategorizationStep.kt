/*
 * Lists the categorization steps; each carries a route string and a separate toString label.
 */
package app.search

/**
 * Sealed, so these three objects are the only steps.
 */
sealed class CategorizationStep(val route: String) {
    data object SelectEventStep : CategorizationStep("selectEvent") {
        override fun toString(): String = "SelectEvent"
    }

    data object SelectEventTypeStep : CategorizationStep("selectEventType") {
        override fun toString(): String = "SelectEventType"
    }

    data object ViewTicketStep : CategorizationStep("viewTicket") {
        override fun toString(): String = "ViewTicket"
    }
}
