package app.checkout.insurance

/**
 * The buyer's insurance choice: the option rows set it, and a successful add or removal reports
 * it in InsuranceUiState.lastOutcome.
 */
enum class Envelope {
    AddInsurance,
    NoInsurance,
}
