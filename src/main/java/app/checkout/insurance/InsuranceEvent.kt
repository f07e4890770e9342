package app.checkout.insurance

// Emitted after insurance was added or removed successfully
sealed class InsuranceEvent {
    /**
     * Carries no data; the outcome itself is in InsuranceUiState.lastOutcome.
     */
    data object Changed : InsuranceEvent()
}
