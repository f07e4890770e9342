/*
 * Fetches an event's theming tags by ID through the GraphQL query and maps each tag edge to a
 * ThemeTag. The outcome comes back as a sealed Result rather than being thrown, so the caller
 * branches on Success or Error.
 */
package com.dallaza.android.feature.theming.usecases

import app.theming.ThemeTag as ThemingTag
import app.event.mapper.toThemeTag
import apollo.GetEventTagsFromEventQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

internal class GetEventTagsFromEvent(
    private val dallaZaApi: DallaZaApi,
) {

    sealed interface Result {
        data class Success(
            val themingTags: List<ThemingTag?>,
        ) : Result
        data class Error(val cause: Exception) : Result
    }

    /**
     * A null anywhere along node, onEvent, tags or items turns into DallaZaDataNotPresentError,
     * which is caught below and returned as Error.
     */
    suspend fun execute(id: ID): Result {
        return try {
            (dallaZaApi.queryOrThrow(GetEventTagsFromEventQuery(id)).data as GetEventTagsFromEventQuery.Data).node?.onEvent?.tags?.edges?.map {
                // Each edge yields one entry, so the list keeps query order and its size equals
                // the edge count. An empty edges list still gives Success with an empty list.
                it.node.themingTag.toThemeTag()
            }.let { Result.Success(it ?: throw DallaZaApi.DallaZaDataNotPresentError()) }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
