/*
 * Lists every kind of entity page the screen can open. Each case holds just the key its screen
 * loads from: an ID, a slug, a country code, a category, or a collection name.
 */
package com.dallaza.android.feature.entitypage

import com.dallaza.android.core.model.id.ID

sealed class EntityPage {
    /**
     * cityId may be null; it is passed unchanged to the collection screen.
     */
    data class Collection(
        val name: String,
        val cityId: ID?,
    ) : EntityPage()

    data class Category(
        val category: com.dallaza.android.core.model.discovery.Category,
    ) : EntityPage()

    data class Genre(
        val slug: String,
    ) : EntityPage()

    data class Country(
        val countryCode: String,
    ) : EntityPage()

    data class City(
        val cityId: ID,
    ) : EntityPage()

    data class Venue(
        val venueId: ID,
    ) : EntityPage()

    data class Artist(
        val artistId: ID,
    ) : EntityPage()

    data class FeedBlock(
        val slug: String,
    ) : EntityPage()

    data class Organizer(
        val organizerBrandId: ID,
    ) : EntityPage()
}
