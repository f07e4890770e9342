/*
 * Describes a favorites selection nested three levels deep: favorites (non-null), then summary
 * (nullable), then avatars and message. Each level is declared above the list that references it.
 */
package app.graphql.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FavoritesSelections {
    /**
     * Same field set as EventSummarySelections.basicFields: avatars as [String!]! and a non-null
     * message. Editing one does not update the other.
     */
    val avatarFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "avatars",
                type = app.graphql.StringScalarType.type.notNull().list().notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "message",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
        )
    /**
     * summary may come back null, so avatars and message are present only when it is non-null.
     */
    val summaryFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "summary",
                type = app.graphql.EventFavoritesSummaryType.type,
            ).selections(avatarFields).build(),
        )
    val favoritesFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "favorites",
                type = app.graphql.EventFavoritesType.type.notNull(),
            ).selections(summaryFields).build(),
        )
}
