/*
 * Builds the location dropdown: one row per city in the loaded selection, then an all-locations
 * row and a search row. Each row gets a remembered callback, and the dropdown, sheet and search
 * MutableState flags are handed to these callbacks, so a row's action works on the same state the
 * caller observes.
 */
package app.citypicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.R
import app.eventdetail.divider

class CityDropdownContent(
    private val selection: FeedTopLocationBarViewModel.LocationState.LoadedLocation,
    private val viewModel: FeedTopLocationBarViewModel,
    private val dropdownExpanded: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
    private val searchVisible: MutableState<Boolean>,
) : BottomSheetContent {

    @Composable
    override fun ColumnScope.invoke() {
        // RoundedCornerShape with an Int takes a percentage, so the corners round at 16 percent of
        // the column's shorter side.
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the order of selection.cities, and only the city whose id equals
            // currentLocationId is marked selected; an empty list yields no city rows.
            selection.cities.forEach { city ->
                LabeledIconRow(
                    isSelected = city.id == selection.currentLocationId,
                    label = city.name,
                    iconRes = null,
                    actionCallback = remember(viewModel, city) {
                        // dropdownExpanded is passed as isSheetVisible and sheetVisible as
                        // isMenuExpanded; CitySelectAction sets both to false, so picking a city
                        // clears both flags. The remember keys are viewModel and city.
                        CitySelectAction(
                            viewModel = viewModel,
                            city = city,
                            isSheetVisible = dropdownExpanded,
                            isMenuExpanded = sheetVisible,
                        )
                    },
                )
            }

            // The divider appears only when at least one city row precedes it, so an empty list
            // does not start the column with a divider.
            if (selection.cities.isNotEmpty()) {
                divider()
            }

            LabeledIconRow(
                isSelected = false,
                label = stringResource(R.string.all_locations),
                iconRes = R.drawable.ic_location,
                actionCallback = remember {
                    // remember without keys builds this once for this position, and it keeps the
                    // first sheetVisible and dropdownExpanded instances even if new ones are
                    // passed later.
                    EventCreatedEffect(
                        0,
                        sheetVisible,
                        dropdownExpanded,
                    )
                },
            )

            LabeledIconRow(
                isSelected = false,
                label = stringResource(R.string.search_multiple),
                iconRes = R.drawable.ic_search,
                actionCallback = remember {
                    // Receives all three flags plus a fixed 0, and, like the row above, is
                    // remembered without keys.
                    Envelope(
                        isSheetVisible = searchVisible,
                        isMenuExpanded = sheetVisible,
                        isDropdownExpanded = dropdownExpanded,
                        0,
                    )
                },
            )
        }
    }
}
