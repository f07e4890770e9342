/*
 * Describes, as Apollo compiled selections, the fields the addEventToFavorites mutation returns,
 * so the response can be mapped and cached. The root field takes the "input" variable and selects
 * the errors list. Each error selects only its code. The lists are declared innermost first
 * because an object initializes its properties in text order, and an earlier reference to a later
 * one would read null.
 */
package app.graphql.selections2

import app.graphql.AddEventToFavoritesErrorCode
import app.graphql.FavoriteEventErrorType
import app.graphql.FavoriteEventResponseType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object AddEventToFavoritesSelections {
    val codeSelections: List<CompiledSelection> = listOf(
        field("code", CompiledNotNullType(AddEventToFavoritesErrorCode.type)),
    )

    /**
     * errors may be null as a whole, but it never holds null items, and each item must carry a
     * non-null code.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        field("errors", FavoriteEventErrorType.type.notNull().list(), selections = codeSelections),
    )

    val addEventToFavoritesSelections: List<CompiledSelection> = listOf(
        field(
            "addEventToFavorites",
            CompiledNotNullType(FavoriteEventResponseType.type),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable4).value(CompiledVariable("input")).build()),
            selections = errorsSelections,
        ),
    )
}
