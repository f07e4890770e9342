/*
 * Immutable data shapes for a GraphQL fragment: favorites holding an optional summary of avatar
 * strings and a message.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class EventFavoritesSummary(
    val favorites: Favorites
) : Fragment.Data {
    data class Favorites(
        val summary: Summary?
    )

    data class Summary(
        val avatars: List<String>,
        val message: String
    )
}
