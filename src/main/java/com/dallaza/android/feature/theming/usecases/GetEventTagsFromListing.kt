package com.dallaza.android.feature.theming.usecases

import app.event.mapper.ThemingTag
import app.event.mapper.ThemingTagMapper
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

    /**
     * The slug is sent together with the id in the query.
     */
    suspend fun execute(id: ID, slug: String): Result {
        return try {
            // A null listing, event, tags or items throws DallaZaDataNotPresentError, which is
            // caught and returned as Error.
            dallaZaApi.queryOrThrow(GetEventTagsFromListingQuery(id, slug)).data.listing?.event?.tags?.items?.map {
                // Mapped entries may be null, so Success can hold null tags.
                ThemingTagMapper.toThemeTag(it.node.tag)
            }.let { Result.Success(it ?: throw DallaZaApi.DallaZaDataNotPresentError()) }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
