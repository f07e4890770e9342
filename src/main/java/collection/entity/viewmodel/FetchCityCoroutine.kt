/*
 * Suspends on viewModel.getCity.getCity for one city id and returns its result unchanged.
 */
package collection.entity.viewmodel

import com.dallaza.android.core.model.id.ID

class FetchCityCoroutine(
    private val viewModel: CollectionEntityViewModel,
    private val id: ID,
) {

    suspend fun run() = viewModel.getCity.getCity(id)
}
