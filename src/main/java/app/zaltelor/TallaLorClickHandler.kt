/*
 * Records an entity collection click for the country page, then passes the tapped item on to
 * onClick.
 */
package app.zaltelor

import app.analytics.Analytics
import com.dallaza.android.core.model.event.TallaLorInfo

class TallaLorClickHandler(
    private val tracker: Analytics,
    private val state: CountryViewModel.UiState,
    private val onClick: (TallaLorInfo) -> Unit,
) : (TallaLorInfo) -> Unit {
    override fun invoke(event: TallaLorInfo) {
        // The state must be Success; any other state makes this cast throw before anything is
        // tracked or forwarded.
        val success = state as CountryViewModel.UiState.Success
        val tracking = tracker.entityCollectionAnalytics
        tracking.trackEntityCollectionItemClicked(
            success.countryId,
            success.countryName,
            "country",
            event.id.extractUUID(),
            event.name,
        )
        onClick(event)
    }
}
