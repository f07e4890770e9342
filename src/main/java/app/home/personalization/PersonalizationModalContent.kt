/*
 * Fills a modal sheet column with a city search by calling SearchSheet.show with the cities type,
 * a localized title and placeholder, and the personalization trigger. A picked city is saved as
 * preferred before the sheet dismisses, closing dismisses as well, and new-event creation is
 * ignored.
 */
package app.home.personalization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.citypicker.FeedTopLocationBarViewModel
import app.search.compose.SearchSheet
import com.dallaza.android.tracking.source.Search
import app.search.EventTypeOption.CitiesType
import com.dallaza.dallaza.R

/**
 * Sheet content for personalization flow.
 */
internal class PersonalizationModalContent(
    private val modalSheet: SearchSheet,
    private val personalizationRepository: FeedTopLocationBarViewModel,
    private val onDismiss: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        modalSheet.show(
            searchEntityType = CitiesType,
            title = stringResource(R.string.personalization_modal_title),
            searchPlaceholder = stringResource(R.string.personalization_modal_description),
            searchTrigger = Search.SearchTrigger.PersonalizationModal,
            onSelected = remember(personalizationRepository, onDismiss) {
                // Remembered with the view model and the dismiss callback as keys, so a new
                // handler is built only when either changes.
                CitySelectedHandler(
                    citySearchRepository = personalizationRepository,
                    onCitySelected = onDismiss,
                )
            },
            onNewEventCreated = remember { NoOpIdCallback() },
            onClose = onDismiss,
        )
    }
}
