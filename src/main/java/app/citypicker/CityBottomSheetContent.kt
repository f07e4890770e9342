/*
 * Shows the city search sheet: when invoked inside a column it calls modalSheet.show with the
 * Cities search type, localized title and hint, the Homepage trigger, a fixed style and two
 * objects built from the same scope, sheet state, view model and visibility flag.
 */
package app.citypicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.R
import app.search.SearchType
import app.search.compose.SearchSheet
import com.dallaza.android.tracking.source.Search
import kotlinx.coroutines.CoroutineScope

class CityBottomSheetContent(
    private val modalSheet: SearchSheet,
    private val cityRepository: CoroutineScope,
    private val searchTracker: SheetState,
    private val viewModel: FeedTopLocationBarViewModel,
    private val sheetVisible: MutableState<Boolean>,
) : BottomSheetContent {

    @Composable
    override fun ColumnScope.invoke() {
        modalSheet.show(
            citiesType = SearchType.Cities,
            title = stringResource(R.string.select_location),
            searchHint = stringResource(R.string.search_location),
            trigger = Search.SearchTrigger.Homepage,
            button = remember(cityRepository, searchTracker, viewModel) {
                // The remember keys are cityRepository, searchTracker and viewModel but not
                // sheetVisible, so a new sheetVisible instance alone keeps the object built
                // earlier.
                ButtonProps(
                    cityRepository = cityRepository,
                    searchTracker = searchTracker,
                    viewModel = viewModel,
                    sheetVisible = sheetVisible,
                )
            },
            style = remember { ButtonStyle(0) },
            onClose = remember(cityRepository, searchTracker, viewModel) {
                // Built with the same inputs and keys as the button props, so both objects are
                // rebuilt together when one of the three keys changes.
                LaunchCoroutineAction(
                    cityRepository = cityRepository,
                    searchTracker = searchTracker,
                    viewModel = viewModel,
                    sheetVisible = sheetVisible,
                )
            },
        )
    }
}
