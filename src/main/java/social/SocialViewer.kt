package social

/**
 * Social viewer
 */
data class SocialViewer(
    /** Chosen username (e.g. @someusername) */
    val username: String,
    /** Tracking URL */
    val trackingUrl: String?,
    /** Switch to allow lookup for other users to find you by phone number */
    val allowDiscoveryByPhoneNumber: Boolean,
    /** A switch to make the user auto accept follow requests from profiles he is following */
    val autoAcceptFollowRequestsFromFollowing: Boolean,
    /** Social profile. [SocialProfile] for more information.*/
    val profile: SocialProfile
)
