/*
 * Declares the RemoveTagsFromFavoritesResponse object type by name only, with empty key-field,
 * interface and embedded-field lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object RemoveTagsFromFavoritesResponseType {
    val type = ObjectType(
        "RemoveTagsFromFavoritesResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
