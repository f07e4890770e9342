/*
 * Clears the view model's entityRepository, which the start sequence does before fetching.
 */
package app.city.entity

internal class LoadingStepContinuation(
    private val viewModel: CityEntityViewModel
) {

    suspend operator fun invoke() {
        viewModel.entityRepository.clear()
    }
}
