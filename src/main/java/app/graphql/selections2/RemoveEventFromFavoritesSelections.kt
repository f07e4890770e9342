/*
 * Selects, in Apollo compiled form, the removeEventFromFavorites mutation response: a non-null
 * result with a non-null list of non-null errors. Each error selects only its code, which is typed
 * with the AddEventToFavoritesErrorCode enum, and no message field is requested.
 */
package app.graphql.selections2

import app.graphql.AddEventToFavoritesErrorCode
import app.graphql.FavoriteEventErrorType
import app.graphql.FavoriteEventResponseType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object RemoveEventFromFavoritesSelections {
    /**
     * Only code is selected, so an error read from this response has no message text. A message
     * field would have to be added here if one is needed.
     */
    private val codeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = AddEventToFavoritesErrorCode.type.notNull()
        ).build(),
    )

    private val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = FavoriteEventErrorType.type.notNull().list().notNull()
        ).selections(
            codeSelections
        )
        .build(),
    )

    /**
     * The argument reads the operation variable named input.
     */
    val removeEventFromFavoritesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeEventFromFavorites",
            type = FavoriteEventResponseType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.removeEventFromFavoritesInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            errorsSelections
        )
        .build()
    )
}
