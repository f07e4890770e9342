/*
 * Shows a titled city section inside a lazy list item. When a city is tapped, a CityOrQueryHandler
 * in mode 0 passes that city's id to onCityIdSelected.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.zaltelor.CityList
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.id.ID

/**
 * Renders a list of [City] items as a city list section.
 */
class CityListItem(
    private val cities: List<City>,
    private val onCityIdSelected: (ID) -> Unit,
) {
    /**
     * Callable only inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Kind 0 is required. The other branch casts the target to EventInfoViewModel, which
        // throws with a plain callback. The remember key keeps one handler until the callback
        // changes.
        CityList(
            title = stringResource(R.string.city_list_title),
            cities = cities,
            onCityClicked = remember(onCityIdSelected) { CityOrQueryHandler(onCityIdSelected, 0) },
        )
    }
}
