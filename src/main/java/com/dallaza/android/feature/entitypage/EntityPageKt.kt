/*
 * Picks the screen composable for an entity page and hands it the page's key, the tracking sinks
 * and only the callbacks that screen takes. Artist and Organizer alone receive the follow target
 * and URL handler. Venue alone gets the map handler, City alone the search callback, and Artist
 * alone the sell dialog callback.
 */
package com.dallaza.android.feature.entitypage

import androidx.compose.runtime.Composable
import app.artist.entity.ArtistEntityScreen
import app.browse.CategoryScreen
import cityentity.CityEntityScreen
import app.cityentity.VenueScreen
import collection.entity.viewmodel.CollectionEntityScreen
import com.dallaza.android.core.model.id.ID
import app.zaltelor.CountryScreen
import feature.entitypage.feedblock.FeedBlockEntityScreen
import feature.entity.genre.GenreEntityScreen
import app.nornelin.OrganizerEntityScreen
import app.follow.FollowTarget as SocialExportedUi
import com.dallaza.android.core.model.event.GeoInfo
import app.tracking2.TrackingSinks

/**
 * Callbacks are passed by position, and each screen takes them in its own order: Category puts
 * onDispatch before onLocationClick, and City puts onSearchClick first. A new or changed screen
 * signature must be matched argument by argument.
 */
@Composable
fun render(orwell: TrackingSinks, entityPage: EntityPage, socialExportedUi: SocialExportedUi, onUrlClick: Function1<String, Unit>, onImageState: Function1<Any?, Unit>, onArtistClick: Function1<Any?, Unit>, onLocationClick: Function1<Any?, Unit>, onEntityClick: Function1<Any?, Unit>, onSearchClick: Function1<Any?, Unit>, onDispatch: Function1<Any?, Unit>, onMapIntent: Function2<GeoInfo, String, Unit>, onSellDialog: Function0<Unit>, onCalendar: Function0<Unit>, onBrowse: Function0<Unit>): Unit {
    // Because this when is used as an expression, it must cover every EntityPage subclass, so
    // adding a subclass without a branch here fails to compile.
    return when (entityPage) {
        is EntityPage.Category -> CategoryScreen(orwell, entityPage.category, onImageState, onCalendar, onBrowse, onDispatch, onLocationClick, onEntityClick, onArtistClick)
        is EntityPage.Collection -> CollectionEntityScreen(orwell, entityPage.name, entityPage.cityId, onImageState, onArtistClick, onCalendar, onBrowse)
        is EntityPage.Genre -> GenreEntityScreen(orwell, entityPage.slug, onImageState, onArtistClick, onCalendar, onBrowse)
        is EntityPage.Country -> CountryScreen(orwell, entityPage.countryCode, onImageState, onLocationClick, onEntityClick, onCalendar, onBrowse)
        is EntityPage.City -> CityEntityScreen(orwell, entityPage.cityId, onSearchClick, onImageState, onLocationClick, onBrowse, onCalendar)
        is EntityPage.Venue -> VenueScreen(orwell, entityPage.venueId, onEntityClick, onMapIntent, onImageState, onCalendar, onBrowse)
        is EntityPage.Artist -> ArtistEntityScreen(orwell, entityPage.artistId, onImageState, onSellDialog, onDispatch, onArtistClick, onCalendar, onBrowse, socialExportedUi, onUrlClick)
        is EntityPage.FeedBlock -> FeedBlockEntityScreen(orwell, entityPage.slug, onImageState, onBrowse, onCalendar)
        is EntityPage.Organizer -> OrganizerEntityScreen(orwell, entityPage.organizerBrandId, onImageState, onCalendar, onBrowse, socialExportedUi, onUrlClick)
    }
}
