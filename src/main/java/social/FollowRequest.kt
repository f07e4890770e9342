package social

import java.time.OffsetDateTime

/**
 * A follow request, its creation time and the profile it involves.
 */
data class FollowRequest(
    /** The type of request */
    val type: FollowRequestType,
    /** Date and time when the request was created */
    val createdAt: OffsetDateTime,
    /** Social profile related to the request */
    val socialProfile: SocialProfile
)
