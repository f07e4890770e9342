/*
 * Launches CityEntityStartContinuation on the view model's scope with its IO dispatcher and
 * returns at once without waiting for the launched work to finish.
 */
package app.cityentity

import androidx.lifecycle.viewModelScope
import app.city.entity.CityEntityStartContinuation
import app.city.entity.CityEntityViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

suspend fun CityEntityLoadEffect(
    viewModel: CityEntityViewModel,
    cityId: ID,
) {
    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
        CityEntityStartContinuation(viewModel, cityId)
    }
}
