package events

import app.tracking2.EventSink
import com.dallaza.android.core.model.id.ID

/**
 * TrackingSinks' holder of the profile events: a social profile page shown (the viewer's own or
 * another's) and the find-friends screen shown.
 */
class ProfileAnalytics(private val tracker: EventSink) {

    fun trackProfileViewed(profileId: ID) {
        tracker(listOf("rudder_event"), ProfileViewed, mapOf(PROFILE_ID to profileId.raw))
    }

    fun trackFindFriendsViewed() {
        tracker(listOf("rudder_screen"), FindFriendsScreen, emptyMap())
    }

    private companion object {
        const val ProfileViewed = "Social Profile Viewed"
        const val FindFriendsScreen = "Find Friends"
        const val PROFILE_ID = "profileId"
    }
}
