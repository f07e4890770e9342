package social

import com.dallaza.android.core.model.AvatarsSummary

/**
 * Event favorites
 */
data class EventFavorites(
    val summary: AvatarsSummary?,
    val totalInterestedCount: Int,
    val totalAttendingCount: Int,
    val profilesInterested: List<SocialProfileTileInfo>,
    val profileAttending: List<SocialProfileTileInfo>
)
