package app.checkout.insurance

// Model of the insurance UI state.
// lastOutcome null = nothing changed yet; success = state updated; failure = error.
data class InsuranceUiState(
    val isLoading: Boolean = false,
    val lastOutcome: Result<Envelope>? = null,
)
