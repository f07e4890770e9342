package app.state

/**
 * The two message variants carry text, while Error keeps the thrown exception.
 */
sealed class OrganizerPricingState {
    data object PricingSuccess : OrganizerPricingState()  // Success
    data class PricingError(val message: String) : OrganizerPricingState()  // Error with message
    data class OrganizerResalePricingError(val message: String) : OrganizerPricingState()  // Organizer resale pricing error
    data class OrganizerPricingFailure(val cause: Exception) : OrganizerPricingState()
}
