package com.dallaza.android.feature.entitypage

import androidx.compose.runtime.Composable

class EntityPageComposable(
    private val activity: EntityPagesActivity,
    private val entityPage: EntityPage
) {
    /**
     * Operator invoke lets an instance be called like a composable.
     */
    @Composable
    operator fun invoke() {
        val socialExportedUi = activity.socialExportedUi
        // Only the sell dialog callback passes the page itself to the activity.
        return render(activity.orwell, entityPage, socialExportedUi, { url -> activity.onUrlClick(url) }, { state -> activity.onImageState(state) }, { artistId -> activity.onArtistClick(artistId) }, { location -> activity.onLocationClick(location) }, { venueId -> activity.onEntityClick(venueId) }, { cityId -> activity.onSearchClick(cityId) }, { lambda -> activity.onDispatch(lambda) }, { type, id -> activity.onMapIntent(type, id) }, { activity.onSellDialog(entityPage) }, { activity.onCalendar() }, { activity.onBrowse() })
    }
}
