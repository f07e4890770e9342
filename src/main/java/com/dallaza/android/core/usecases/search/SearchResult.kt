/*
 * Defines the kinds of result a search can return, grouped under one sealed interface that
 * requires an ID on each. Every variant is a data class that Moshi can read and write through a
 * generated adapter. @Keep stops code shrinking from removing or renaming these classes. Only the
 * venue variant is Parcelable, so it alone can be put into a Bundle or Intent.
 */
package com.dallaza.android.core.usecases.search

import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID

import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

interface Search {

    /**
     * Sealed, so a when over a SearchResult can cover all five variants without an else branch.
     */
    sealed interface SearchResult {
        val id: ID

        @Keep
        @JsonClass(generateAdapter = true)
        data class ArtistSearchResult(
            override val id: ID,
            val name: String,
            val avatar: String?,
        ) : SearchResult

        @Keep
        @JsonClass(generateAdapter = true)
        data class CitySearchResult(
            override val id: ID,
            val name: String,
            val slug: String,
            val country: Country?,
        ) : SearchResult

        /**
         * Only endDate and the location fields may be null, and country is required here, unlike
         * in CitySearchResult.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class EventSearchResult(
            override val id: ID,
            val name: String,
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?,
            val locationName: String?,
            val cityName: String?,
            val country: Country,
            val isVerified: Boolean,
            val hasOngoingEventType: Boolean,
        ) : SearchResult

        @Keep
        @JsonClass(generateAdapter = true)
        data class OrganizerSearchResult(
            override val id: ID,
            val logoUrl: String,
            val name: String,
        ) : SearchResult

        /**
         * Parcelize generates the Parcelable code from these constructor properties, so Country
         * and ID must be parcelable as well.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class VenueSearchResult(
            override val id: ID,
            val name: String,
            val cityName: String?,
            val country: Country,
        ) : SearchResult, Parcelable
    }
}
