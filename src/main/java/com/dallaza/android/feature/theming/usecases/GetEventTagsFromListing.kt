/*
 * Follows the same flow as the event lookup, but is keyed by an ID and a slug. The query resolves
 * a listing, then its event's tag edges, which are mapped to ThemeTag values and returned as
 * Success; every exception is wrapped in Error.
 */
package com.dallaza.android.feature.theming.usecases

import app.theming.ThemeTag as ThemingTag
import app.event.mapper.toThemeTag
import apollo.GetEventTagsFromListingQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

internal class GetEventTagsFromListing(
    private val dallaZaApi: DallaZaApi,
) {

    sealed interface Result {
        data class Success(
            val themingTags: List<ThemingTag?>,
        ) : Result
        data class Error(val cause: Exception) : Result
    }

    suspend fun execute(id: ID, slug: String): Result {
        return try {
            // A null listing, event, tags or items throws DallaZaDataNotPresentError, which is
            // caught and returned as Error.
            (dallaZaApi.queryOrThrow(GetEventTagsFromListingQuery(id, slug)).data as GetEventTagsFromListingQuery.Data).listing?.event?.tags?.edges?.map {
                // Edges map one to one, so an empty edges list still succeeds with an empty list.
                it.node.themingTag.toThemeTag()
            }.let { Result.Success(it ?: throw DallaZaApi.DallaZaDataNotPresentError()) }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
