/*
 * Converts a GraphQL event-favorites fragment into the social EventFavorites model by copying both
 * counts and turning each interested or attending edge into a profile tile.
 */
package app.event.mapper

import apollo.fragment.EventFavorites

import com.dallaza.android.core.model.AvatarsSummary

import social.EventFavorites as EventFavorites2

fun EventFavorites.toEventFavorites() = EventFavorites2(
    summary = this.summary?.let {
        // Null avatars are dropped from the list, and a missing summary stays null.
        AvatarsSummary(
            avatars = it.avatars.filterNotNull(),
            message = it.message
        )
    },
    totalInterestedCount = totalInterestedCount,
    totalAttendingCount = this.totalAttendingCount,
    profilesInterested = this.profilesInterested?.edges?.map {
        it.node.socialProfileTileInfo.toProfileTile()
    } ?: emptyList(),
    profileAttending = this.profileAttending?.edges?.map {
        it.node.socialProfileTileInfo.toProfileTile()
    } ?: emptyList()
)
