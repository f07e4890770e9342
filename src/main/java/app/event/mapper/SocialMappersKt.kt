/*
 * Converts the GraphQL social fragments for reactions, posts, profiles, profile tiles, the viewer
 * and popup senders into the app's social models. The mappers nest: toSocialViewer calls
 * toSocialProfile, and toSocialProfile builds its lists with toProfileTile and other tile mappers
 * and maps each privacy level through toPrivacySetting. Connection lists drop null entries, and
 * missing summaries or counts become empty values. The functions share no state.
 */
package app.event.mapper

import app.graphql.SocialPrivacyLevel
import apollo.fragment.Reaction
import apollo.fragment.SocialPost
import apollo.fragment.SocialProfile
import apollo.fragment.SocialProfileTileInfo
import apollo.fragment.SocialViewer
import apollo.fragment.TrackableSenderPopupInfo
import com.dallaza.android.core.model.AvatarsSummary
import app.graphql.SocialPrivacyLevel as PrivacyLevel
import social.Reaction as Reaction2
import social.SocialPost as SocialPost2
import social.SocialProfile as SocialProfile2
import social.SocialProfilePrivacy
import social.SocialProfileTileInfo as SocialProfileTileInfo2
import social.SocialViewer as SocialViewer2
import social.TrackableSenderPopupInfo as TrackableSenderPopupInfo2

fun Reaction.toReaction() =
    Reaction2(
        type = type,
        count = count,
        reactedByViewer = reactedByViewer
    )

/**
 * The message text comes from a nested message object. The owner's url is null whenever owner.uri
 * is null.
 */
fun SocialPost.toSocialPost() = SocialPost2(
    id = id,
    message = message.message,
    createdAt = createdAt,
    publishedAt = publishedAt,
    updatedAt = updatedAt,
    owner = SocialPost2.Owner(
        avatarUrl = owner.avatarUrl,
        name = owner.name,
        url = owner.uri?.url
    ),

    reactions = reactions.map {
        // Builds Reaction2 inline with the same three fields as toReaction, so a change to one
        // must be mirrored in the other.
        Reaction2(
            type = it.type,
            count = it.count,
            reactedByViewer = it.reactedByViewer
        )
    }
)

/**
 * A missing followerSummary becomes an empty avatar list and an empty message. Each privacy field
 * pairs the viewer's permission with a normalised level. mapNotNullTo skips an edge when the edge,
 * its node or the node's fragment is null, so a list can be shorter than its total count. For
 * example, three follower edges with one null node give two tiles, while followersTotalCount still
 * holds the server's number. Null totals for artists and events become 0. Follower and following
 * totals are copied unchanged.
 */
fun SocialProfile.toSocialProfile(): SocialProfile2 = SocialProfile2(
    id = id,
    userName = username,
    accountAge = accountAge,
    avatar = avatar,
    biography = biography,
    firstName = firstName,
    lastName = lastName,
    followRequestSentByViewer = followRequestSentByViewer,
    followRequestSentToViewer = followRequestSentToViewer,
    followerSummary = AvatarsSummary(
        avatars = followerSummary?.avatars ?: listOf(),
        message = followerSummary?.message ?: ""
    ),
    hasBlockedViewer = hasBlockedViewer,
    isBlockedByViewer = isBlockedByViewer,
    isFollowedByViewer = isFollowedByViewer,
    isFollowingViewer = isFollowingViewer,
    isVerified = isVerified,
    isViewer = isViewer,
    successfullySoldCount = successfullySoldCount,
    privacyBiography = SocialProfilePrivacy(
        isAllowedByViewer = privacy.biography.isAllowedByViewer,
        level = privacy.biography.level.toPrivacySetting()
    ),
    privacyLastName = SocialProfilePrivacy(
        isAllowedByViewer = privacy.lastName.isAllowedByViewer,
        level = privacy.lastName.level.toPrivacySetting()
    ),
    privacyGenres = SocialProfilePrivacy(
        isAllowedByViewer = privacy.genres.isAllowedByViewer,
        level = privacy.genres.level.toPrivacySetting()
    ),
    privacyArtists = SocialProfilePrivacy(
        isAllowedByViewer = privacy.artists.isAllowedByViewer,
        level = privacy.artists.level.toPrivacySetting()
    ),
    privacyEvents = SocialProfilePrivacy(
        isAllowedByViewer = privacy.events.isAllowedByViewer,
        level = privacy.events.level.toPrivacySetting()
    ),
    followers = followers.edges.mapNotNullTo(ArrayList()) { it?.node?.socialProfileTileInfo?.toProfileTile() },
    followersTotalCount = followers.totalCount,
    following = following.edges.mapNotNullTo(ArrayList()) { it?.node?.socialProfileTileInfo?.toProfileTile() },
    followingTotalCount = following.totalCount,
    artists = artists.edges.mapNotNullTo(ArrayList()) { it?.node?.artistTileInfo?.toArtistTileInfo() },
    artistsTotalCount = artists.totalCount ?: 0,
    interestedEvents = interestedEvents.edges.mapNotNullTo(ArrayList()) { it?.node?.tallaLorInfo?.toTallaLorInfo() },
    interestedEventsTotalCount = interestedEvents.totalCount ?: 0,
    attendingEvents = attendingEvents.edges.mapNotNullTo(ArrayList()) { it?.node?.tallaLorInfo?.toTallaLorInfo() },
    attendingEventsTotalCount = attendingEvents.totalCount ?: 0
)

/**
 * A tile carries only the username, the big avatar, the names and the follow and block flags. It
 * has no id.
 */
fun SocialProfileTileInfo.toProfileTile() = SocialProfileTileInfo2(
    username = username,
    avatarBig = avatarBig,
    firstName = firstName,
    lastName = lastName,
    followRequestSentByViewer = followRequestSentByViewer,
    followRequestSentToViewer = followRequestSentToViewer,
    isBlockedByViewer = isBlockedByViewer,
    isFollowedByViewer = isFollowedByViewer,
    isFollowingViewer = isFollowingViewer
)

/**
 * trackingUrl is read from the profile's profileUrl fragment. The nested profile goes through
 * toSocialProfile, so it gets the same null handling as any other profile.
 */
fun SocialViewer.toSocialViewer(): SocialViewer2 {
    return SocialViewer2(
        username = username,
        trackingUrl = profile.profileUrl.trackingUrl,
        allowDiscoveryByPhoneNumber = allowDiscoveryByPhoneNumber,
        autoAcceptFollowRequestsFromFollowing = autoAcceptFollowRequestsFromFollowing,
        profile = profile.socialProfile.toSocialProfile()
    )
}

/**
 * A null socialProfile stays null. Otherwise the sender gets a reduced profile holding only id,
 * names, avatar and three relationship flags.
 */
fun TrackableSenderPopupInfo.toTrackableSender(): TrackableSenderPopupInfo2 {
    return TrackableSenderPopupInfo2(
        id = id,
        name = name,
        isInvitedByViewer = isInvitedByViewer,
        isViewer = isViewer,
        avatarUrl = avatarUrl,
        socialProfile = socialProfile?.let {
            TrackableSenderPopupInfo2.SenderSocialProfile(
                id = it.id,
                userName = it.username,
                firstName = it.firstName,
                avatar = it.avatar,
                followRequestSentByViewer = it.followRequestSentByViewer,
                isFollowedByViewer = it.isFollowedByViewer,
                isViewer = it.isViewer
            )
        }
    )
}

/**
 * Input and output are the same GraphQL enum under two names. The function keeps the three listed
 * levels unchanged and collapses every other value to NOBODY.
 */
fun SocialPrivacyLevel.toPrivacySetting() = when (this) {
    SocialPrivacyLevel.EVERYONE -> PrivacyLevel.EVERYONE
    SocialPrivacyLevel.FOLLOWERS -> PrivacyLevel.FOLLOWERS
    SocialPrivacyLevel.FOLLOWERS_OF_FOLLOWERS -> PrivacyLevel.FOLLOWERS_OF_FOLLOWERS
    // Any other level is treated as the most restrictive one
    else -> PrivacyLevel.NOBODY
}
