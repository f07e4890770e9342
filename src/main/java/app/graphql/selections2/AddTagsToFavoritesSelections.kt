/*
 * Describes, as Apollo compiled selections, the response shape of the addTagsToFavorites mutation.
 * The field takes the operation's input variable and asks only for the non-null viewer and that
 * viewer's non-null id. The three lists nest bottom-up, and each later list uses the one before it
 * as its sub-selections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.AddTagsToFavoritesResponseType
import app.graphql.MutationDefinitions
import app.graphql.ViewerType
import app.graphql.IdScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object AddTagsToFavoritesSelections {
    val viewerIdSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                IdScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "viewer",
                ViewerType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                viewerIdSelections
            )
        )

    /**
     * The argument is bound to the variable named input rather than a literal, so its value comes
     * from the variables sent with each operation. With a null alias the response key stays
     * addTagsToFavorites.
     */
    val addTagsToFavoritesSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "addTagsToFavorites",
                AddTagsToFavoritesResponseType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.addTagsToFavoritesArgument).value(CompiledVariable("input")).build()),
                viewerSelections
            )
        )
}
