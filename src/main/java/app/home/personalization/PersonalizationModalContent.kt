package app.home.personalization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.citypicker.FeedTopLocationBarViewModel
import app.search.compose.SearchSheet
import com.dallaza.android.tracking.source.Search
import app.ui.CitiesType

/**
 * Sheet content for personalization flow.
 */
class PersonalizationModalContent(
    private val modalSheet: SearchSheet,
    private val personalizationRepository: FeedTopLocationBarViewModel,
    private val onDismiss: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        modalSheet.show(
            citySearchType = CitiesType.Default,
            sheetTitle = stringResource(R.string.personalization_modal_title),
            sheetDescription = stringResource(R.string.personalization_modal_description),
            searchTrigger = Search.SearchTrigger.PersonalizationModal,
            onCitySelect = remember(personalizationRepository, onDismiss) {
                // Picking a city stores it, then closes the sheet through onDismiss, the same path
                // as cancel.
                CitySelectedHandler(
                    citySearchRepository = personalizationRepository,
                    onCitySelected = onDismiss,
                )
            },
            onEventSearchEvents = remember { NoOpIdCallback() },
            onCancel = onDismiss,
        )
    }
}
