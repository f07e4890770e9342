/*
 * Removes the insurance with the given id in the same steps as the add job: it sets loading,
 * tracks a NoProtection click, runs the remove use case and maps success to Envelope.NoInsurance,
 * then publishes the outcome and emits Changed only on success.
 */
package app.checkout.insurance

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.checkout.RemoveInsurance
import com.dallaza.android.tracking.source.CrossSelling

internal suspend fun RemoveInsuranceJob(viewModel: InsuranceViewModel, id: ID) {
    val trackingSinks = viewModel.orwell
    val stateFlow = viewModel.mutableState

    stateFlow.value = InsuranceUiState(isLoading = true)
    CrossSelling.trackCrossSellProductClicked(
        trackingSinks.crossSelling,
        CrossSelling.Product.MissedEventCover,
        CrossSelling.Option.NoProtection,
    )

    val result = viewModel.service.execute(id)
    val outcome: Result<Envelope> = result.fold(
        onSuccess = { Result.success(Envelope.NoInsurance) },
        onFailure = { Result.failure(it) },
    )

    // Unlike the add job, any RemoveInsurance.Failure is tracked with its code, not only a backend
    // subtype; other exception types are not tracked.
    val backendError = outcome.exceptionOrNull() as? RemoveInsurance.Failure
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
