package consent

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.core.model.UserConsentType

/**
 * Checks if the user wants to receive email updates for their curated preferences.
 * @return True if the user has given consent for email updates, false otherwise.
 */
fun List<UserConsent>.hasEmailCuratedUpdates(): Boolean {
    // One matching entry is enough, and an empty list yields false.
    return any {
        it.type == UserConsentType.CURATED_UPDATES &&
            it.channelType == ChannelType.EMAIL &&
            it.hasGivenConsent
    }
}
