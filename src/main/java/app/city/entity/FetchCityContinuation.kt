/*
 * Fetches one city through the view model's cityUseCase and returns its CityResult unchanged.
 */
package app.city.entity

import com.dallaza.android.core.model.id.ID
import city.result.CityResult

internal class FetchCityContinuation(
    private val viewModel: CityEntityViewModel,
    private val cityId: ID
) {

    suspend operator fun invoke(): CityResult {
        return viewModel.cityUseCase.getCity(cityId)
    }
}
