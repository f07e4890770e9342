/*
 * Lazy-list item that shows the popular cities of a loaded country state and hands city clicks to
 * the list through a wrapper built from onCityClick.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.zaltelor.CountryViewModel.UiState
import app.sell.integrity.CityCallback
import com.dallaza.android.core.model.id.ID

internal class CityListItem(
    private val state: UiState.Success,
    private val onCityClick: ID.() -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(receiver: LazyItemScope) {
        val popularCities = state.popularCities
        // Keyed on onCityClick, so the wrapper is rebuilt only when a different callback instance
        // arrives and is otherwise reused across recompositions.
        val function = remember(onCityClick) { CityCallback(onCityClick, 1) }
        CityList(cities = popularCities, onCityClick = function)
    }
}
