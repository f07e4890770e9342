/*
 * Input taking a single artistId or an artistsIds list, both Absent unless passed.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class FollowArtistInput(
    val artistId: Optional<ID> = Optional.Absent,
    val artistsIds: Optional<List<ID>> = Optional.Absent
)
