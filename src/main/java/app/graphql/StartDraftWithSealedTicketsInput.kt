package app.graphql

/**
 * Input for starting a draft with sealed tickets.
 */
data class StartDraftWithSealedTicketsInput(
    /**
     * The ticket provider's identifier for the ticket container. (Required)
     */
    val ticketContainerIdentifier: String,
    /**
     * The ticket provider's identifiers for a set of tickets. (Required)
     */
    val ticketIdentifiers: List<String>,
    /**
     * The ticket provider's identifier for the provider. (Required)
     */
    val ticketProviderTag: String
)
