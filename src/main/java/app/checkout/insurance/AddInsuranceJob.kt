/*
 * Adds insurance for the checkout: it marks the shared state as loading, tracks the click, runs
 * the add use case and maps success to Envelope.AddInsurance, then publishes the outcome, which
 * resets isLoading to its default, and emits Changed only on success.
 */
package app.checkout.insurance

import com.dallaza.android.core.usecases.checkout.AddInsurance
import com.dallaza.android.tracking.source.CrossSelling

internal suspend fun AddInsuranceJob(viewModel: InsuranceViewModel) {
    val trackingSinks = viewModel.orwell
    val stateFlow = viewModel.mutableState

    stateFlow.value = InsuranceUiState(isLoading = true)
    CrossSelling.trackCrossSellProductClicked(
        trackingSinks.crossSelling,
        CrossSelling.Product.MissedEventCover,
        CrossSelling.Option.AddProtection,
    )

    val result = viewModel.repository.execute()
    val outcome: Result<Envelope> = result.fold(
        onSuccess = { Result.success(Envelope.AddInsurance) },
        onFailure = { Result.failure(it) },
    )

    // Only AddInsurance.Failure.Backend errors are tracked with their code; other failures still
    // reach the state but send no failure event.
    val backendError = outcome.exceptionOrNull() as? AddInsurance.Failure.Backend
    if (backendError != null) {
        CrossSelling.trackCrossSellProductFailed(
            trackingSinks.crossSelling,
            CrossSelling.Product.MissedEventCover,
            backendError.code,
        )
    }

    stateFlow.value = InsuranceUiState(lastOutcome = outcome)
    if (outcome.isSuccess) {
        viewModel.events.emit(InsuranceEvent.Changed)
    }
}
