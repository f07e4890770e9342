package social

import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.id.ID

/**
 * Social profile
 */
data class SocialProfile(
    /** The social profile id */
    val id: ID,
    /** Chosen user name (e.g. @someusername) */
    val userName: String,
    /** Age of the account */
    val accountAge: String?,
    /** A direct link to the avatar image */
    val avatar: String,
    /** The biography of the user */
    val biography: String?,
    /**  A users first name */
    val firstName: String,
    /** A users last name */
    val lastName: String?,
    /** Indicates if the viewer has sent a follow request to this profile */
    val followRequestSentByViewer: Boolean,
    /** Indicates if this profile has sent a follow request to the viewer */
    val followRequestSentToViewer: Boolean,
    /** Summary of the followers */
    val followerSummary: AvatarsSummary,
    /** Indicates if this user has blocked the viewer */
    val hasBlockedViewer: Boolean,
    /** Indicates if this user is blocked by the viewer */
    val isBlockedByViewer: Boolean,
    /** Indicates if this profile is followed by the viewer */
    val isFollowedByViewer: Boolean,
    /** Indicates if this profile follows the viewer */
    val isFollowingViewer: Boolean,
    /** Indicates if this profile is verified */
    val isVerified: Boolean,
    /** Indicates if this is the viewer's profile */
    val isViewer: Boolean,
    /** Number of successfully sold tickets */
    val successfullySoldCount: Int,
    //--privacy related fields--
    val privacyLastName: SocialProfilePrivacy,
    val privacyBiography: SocialProfilePrivacy,
    val privacyArtists: SocialProfilePrivacy,
    val privacyEvents: SocialProfilePrivacy,
    val privacyGenres: SocialProfilePrivacy,
    //--data separated in their own objects--
    val followers: ArrayList<*>,
    val followersTotalCount: Int,
    val following: ArrayList<*>,
    val followingTotalCount: Int,
    val artists: ArrayList<*>,
    val artistsTotalCount: Int,
    val interestedEvents: ArrayList<*>,
    val interestedEventsTotalCount: Int,
    val attendingEvents: ArrayList<*>,
    val attendingEventsTotalCount: Int
)
{
    /**
     * Computed on each read and declared outside the constructor, so it is not part of equals,
     * hashCode or copy.
     */
    val fullName : String
    get() {
        // A null lastName is dropped before joining, so "Ann" with no last name gives "Ann"
        // without a trailing space.
        return listOf(firstName, lastName).mapNotNull { it }.joinToString(" ")
    }
    val handle : String get() = "@$userName"
}
