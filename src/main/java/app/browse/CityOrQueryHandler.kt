package app.browse

import androidx.lifecycle.viewModelScope
import app.venue.ui.EventInfoViewModel
import app.venue.ui.OpenGenreEffect
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * With [kind] 0 a selected [City] passes its id on to a callback; otherwise the selected
 * query string is handled by the [EventInfoViewModel] in its own scope.
 */
class CityOrQueryHandler(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kind 0 expects a (ID) -> Unit target and a City value. Other kinds expect an
        // EventInfoViewModel and a String. Mismatched types throw ClassCastException.
        when (kind) {
            0 -> {
                val city = value as City
                @Suppress("UNCHECKED_CAST")
                (target as (ID) -> Unit).invoke(city.id)
            }
            else -> {
                val viewModel = target as EventInfoViewModel
                val query = value as String
                // Launched on the io dispatcher inside the view model's scope.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = { OpenGenreEffect(viewModel, query) })
            }
        }
    }
}
