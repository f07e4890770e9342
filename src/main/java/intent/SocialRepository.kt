package intent

import app.eventtickets.InboxPage
import app.graphql.SocialPrivacyLevel
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.StateFlow
import social.EventFavorites
import social.SocialPost
import social.SocialProfile
import social.SocialProfileTileInfo
import social.SocialViewer
import java.util.ArrayList

/**
 * The social data of the app: the viewer, profiles, follows, posts and contact sync. Its
 * implementation is app.social.SocialRepositoryImpl; every call reports problems through its
 * Result rather than throwing.
 */
interface SocialRepository {

    /**
     * The viewer's social profile, null while logged out or not yet loaded.
     */
    fun getViewerState(): StateFlow<SocialViewer?>

    suspend fun addPostReaction(postId: ID, reaction: String): Result<Unit>

    suspend fun fetchEventSocialPosts(eventId: ID): Result<List<SocialPost>>

    /**
     * Sets the five levels the privacy settings screen edits, in its order; succeeds with the
     * viewer the server returns, which also becomes the viewer state.
     */
    suspend fun updatePrivacySettings(
        lastNameVisibility: SocialPrivacyLevel,
        biographyVisibility: SocialPrivacyLevel,
        eventsVisibility: SocialPrivacyLevel,
        artistsVisibility: SocialPrivacyLevel,
        genresVisibility: SocialPrivacyLevel,
    ): Result<SocialViewer>

    suspend fun createSocialProfile(username: String): Result<SocialViewer>

    /** The username the server suggests for the viewer's new profile. */
    suspend fun fetchUsername(): Result<String>

    /**
     * The privacy screen's two toggles: whether others may find the viewer by phone number, and
     * whether follow requests from profiles the viewer follows are accepted at once. Each succeeds
     * with the viewer the server returns.
     */
    suspend fun updateDiscoveryByPhoneNumber(enabled: Boolean): Result<SocialViewer>

    suspend fun updateAutoAcceptFollowRequests(enabled: Boolean): Result<SocialViewer>

    /**
     * Invites the user with this id to the social features.
     */
    suspend fun sendInvite(inviteeId: String): Result<Unit>

    suspend fun setFollowRequestsEnabled(enabled: Boolean): Result<Unit>

    /**
     * Follow and unfollow succeed with the profile as the server returns it, so a follow may land
     * as a pending request (followRequestSentByViewer) rather than isFollowedByViewer.
     */
    suspend fun followUser(username: String): Result<SocialProfile>

    suspend fun fetchFollowRequests(): Result<Unit>

    /**
     * A missing viewer is a failure.
     */
    suspend fun fetchViewer(): Result<SocialViewer>

    /**
     * Succeeds once logged in, with null when the viewer could not be loaded.
     */
    suspend fun refreshViewer(): Result<SocialViewer?>

    suspend fun fetchSocialProfile(username: String): Result<SocialProfile>

    suspend fun removeFollower(username: String): Result<Unit>

    suspend fun fetchIncomingRequestsCount(): Result<Int>

    suspend fun fetchPastEvents(username: String, pageSize: Int, cursor: String?): Result<InboxPage<TallaLorInfo>>

    suspend fun fetchAttendingEvents(username: String, pageSize: Int, cursor: String?): Result<InboxPage<TallaLorInfo>>

    suspend fun fetchInterestedEvents(username: String, pageSize: Int, cursor: String?): Result<InboxPage<TallaLorInfo>>

    suspend fun fetchEventFavorites(eventId: ID): Result<EventFavorites>

    suspend fun fetchProfileFollowing(
        username: String,
        pageSize: Int,
        cursor: String?,
    ): Result<InboxPage<SocialProfileTileInfo>>

    suspend fun reportPost(postId: ID, reason: String): Result<Unit>

    fun clearCaches()

    suspend fun deleteSocialProfile(): Result<Unit>

    suspend fun setEventRsvp(eventId: ID, status: String): Result<Unit>

    suspend fun acceptFollowRequest(requestId: String): Result<SocialProfile>

    suspend fun blockUser(username: String): Result<SocialProfile>

    suspend fun fetchProfileFollowers(
        username: String,
        pageSize: Int,
        cursor: String?,
    ): Result<InboxPage<SocialProfileTileInfo>>

    suspend fun fetchFollowSuggestions(pageSize: Int): Result<List<SocialProfileTileInfo>>

    suspend fun fetchOrganizerBrandPosts(id: ID): Result<List<SocialPost>>

    suspend fun fetchArtistSocialPosts(id: ID): Result<List<SocialPost>>

    suspend fun cancelFollowRequest(username: String): Result<SocialProfile>

    suspend fun denyFollowRequest(requestId: String): Result<SocialProfile>

    suspend fun fetchContactsSyncConfig(): Result<ContactSyncConfiguration>

    suspend fun unblockUser(username: String): Result<SocialProfile>

    suspend fun unfollowUser(username: String): Result<SocialProfile>

    suspend fun updateUsername(username: String): Result<Unit>

    suspend fun setProfilePrivacy(isPrivate: Boolean): Result<Unit>

    suspend fun uploadContacts(
        algorithm: ContactSyncConfiguration.Algorithm,
        contacts: ArrayList<String>,
    ): Result<Unit>

    /**
     * The server's settings for contact sync: which hash the contacts are sent under, and the
     * salt to hash them with.
     */
    data class ContactSyncConfiguration(
        val algorithm: Algorithm,
        val salt: String,
    ) {
        enum class Algorithm {
            SHA256,
            SHA512,
        }
    }
}
