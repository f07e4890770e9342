/*
 * Builds the selection tree for the `removeTagsFromFavorites` mutation. The operation's `input`
 * variable is sent, and the only thing read back is the `id` of the required `viewer` on the
 * required response. The three lists nest from leaf to root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RemoveTagsFromFavoritesResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RemoveTagsFromFavoritesSelections {
    @JvmField
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "id",
            IdScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    @JvmField
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "viewer",
            ViewerType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            idSelections,
        ),
    )
    /**
     * The root mutation field takes a single argument bound to the `input` variable. Its response
     * is typed as non-null, so a missing result does not fit the declared type.
     */
    @JvmField
    val removeTagsSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "removeTagsFromFavorites",
            RemoveTagsFromFavoritesResponseType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(MutationDefinitions.removeTagsFromFavoritesInput).value(CompiledVariable("input")).build()),
            viewerSelections,
        ),
    )
}
