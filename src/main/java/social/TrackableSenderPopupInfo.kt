package social

import com.dallaza.android.core.model.id.ID

/**
 * Trackable sender popup info
 */
data class TrackableSenderPopupInfo(
    /** User id. */
    val id: ID,
    /** Full user name */
    val name: String,
    /** Flag indicating if this user was invited by the viewer. */
    val isInvitedByViewer: Boolean,
    /** Flag indicating whether you are this user or not. */
    val isViewer: Boolean,
    /** Url of the (profile) avatar. */
    val avatarUrl: String?,
    /** Social profile of the sender. */
    val socialProfile: SenderSocialProfile?
)
{
    /**
     * Reduced sender profile. Its id and isViewer are held apart from the outer id and isViewer,
     * so each must be set on its own.
     */
    data class SenderSocialProfile(
        val id: ID,
        val userName: String,
        val firstName: String,
        val avatar: String,
        val followRequestSentByViewer: Boolean,
        val isFollowedByViewer: Boolean,
        val isViewer: Boolean
    )
}
