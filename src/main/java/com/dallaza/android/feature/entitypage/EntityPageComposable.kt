/*
 * Connects an entity page to its hosting activity. When composed, it calls render with the
 * activity's tracking sinks, the activity's repository as the follow target, and handlers that
 * start activities or finish the activity. Clicks arrive untyped: idOf accepts an ID, a raw string
 * or a tile for events, artists, venues and cities, and returns null for anything else, so that
 * click does nothing.
 */
package com.dallaza.android.feature.entitypage

import androidx.compose.runtime.Composable
import app.feature.entitypage.MapIntentHandler
import app.feature.entitypage.UrlClickHandler
import app.listing2.EntityType
import app.support.countryCodeForName
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

class EntityPageComposable(
    private val activity: EntityPagesActivity,
    private val entityPage: EntityPage
) {
    @Composable
    operator fun invoke() {
        val socialExportedUi = activity.repository
        // Handlers bind to render by position: events fill onImageState, artists onArtistClick,
        // venues onLocationClick, cities onEntityClick, country names onSearchClick and genres
        // onDispatch. onCalendar opens the dispatcher's intent and onBrowse finishes the activity.
        // A country name with no code and a genre that is not a String start nothing.
        return render(activity.orwell, entityPage, socialExportedUi, UrlClickHandler(activity), { event -> idOf(event)?.let { activity.startActivity(activity.eventIntentFactory.buildEventIntent(it)) } }, { artist -> idOf(artist)?.let { activity.startActivity(activity.navigator.buildIntent(it)) } }, { venue -> idOf(venue)?.let { activity.startActivity(activity.viewModelFactory.createIntent(type = EntityType.VENUE, venueId = it)) } }, { city -> idOf(city)?.let { activity.startActivity(activity.viewModelFactory.createIntent(type = EntityType.VENUE, id = it)) } }, { name -> countryCodeForName(name as? String)?.let { activity.startActivity(activity.viewModelFactory.createIntent(type = EntityType.VENUE, countryCode = it)) } }, { genre -> (genre as? String)?.let { activity.startActivity(activity.viewModelFactory.createIntent(type = EntityType.GENRE, name = it)) } }, MapIntentHandler(activity), { /* the sell dialog needs an event (SellEntryPointFactory.createFragment); the artist page has none */ }, { activity.startActivity(activity.dispatcher.createIntent()) }, { activity.finish() })
    }
}

/**
 * The screens hand an event, artist, venue or city on as an ID, its raw string or its tile.
 */
private fun idOf(value: Any?): ID? = when (value) {
    is ID -> value
    is String -> ID(value)
    is TallaLorInfo -> value.id
    is ArtistTileInfo -> value.id
    else -> null
}
