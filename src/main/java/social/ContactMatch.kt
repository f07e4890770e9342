package social

/**
 * Contact match
 */
data class ContactMatch(
    /** User id of the match. */
    val userId: String,
    /** Hash of the phone number. */
    val phoneNumberHash: String,
    /** Flag indicating if this user was invited by the viewer. */
    val isInvitedByViewer: Boolean,
    /** Social profile. [SocialProfileTileInfo] for more information. */
    val socialProfile: SocialProfileTileInfo?
)
