/*
 * Declares the GraphQL object type SyncContactsForSuggestionsResponse for Apollo, with no
 * interfaces or other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SyncContactsForSuggestionsResponseType {
    val type: ObjectType =
            ObjectType("SyncContactsForSuggestionsResponse", emptyList(), emptyList(), emptyList())
}
