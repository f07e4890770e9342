/*
 * Fills a sheet's column with a maps link section for a loaded venue. It passes the display name,
 * full address and a SubmitGeoAction built from the venue, geo callback and sheet flag.
 */
package app.cityentity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.MapsLinkSection
import com.dallaza.android.core.model.event.GeoInfo

class VenueSheetContent(
    private val sheetData: VenueViewModel.VenueUiState.Loaded,
    private val onGeoSelected: (GeoInfo, String) -> Unit,
    private val sheetState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val displayName = sheetData.displayName
        val venueCompleteAddress = sheetData.venueCompleteAddress
        // Keyed on sheetData and onGeoSelected, so the action is rebuilt only when those change.
        val show = remember(sheetData, onGeoSelected) {
            SubmitGeoAction(sheetData, onGeoSelected, sheetState)
        }
        MapsLinkSection(displayName, venueCompleteAddress, show)
    }
}
