/*
 * Holds an optional single artist ID and an optional ID list; Absent defaults omit unset fields.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class UnfollowArtistInput(
    val artistId: Optional<ID?> = Optional.Absent,
    val artistsIds: Optional<List<ID?>?> = Optional.Absent,
)
