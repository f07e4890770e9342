/*
 * Holds one artist's tile fields, all non-null, as fragment data that
 * ArtistTileInfoImpl_ResponseAdapter reads and writes.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class ArtistTileInfo(
    val id: ID,
    val name: String,
    val avatar: String,
    val numberOfUpcomingEvents: Int,
    val followerCount: Int,
    val isFollowedByViewer: Boolean,
) : Fragment.Data
