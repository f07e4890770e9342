/*
 * Decides where selling starts and returns the intent for it. It is either the sell flow activity,
 * prefilled with the optional event and event type ids, or the sell onboarding activity with those
 * same ids. The choice reads the onboarding cache and the cached user details each time it is
 * called, so repeated calls can return different intents.
 */
package ui.sell

import android.content.Context
import android.content.Intent
import app.cache.OnboardingCache
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.PrefillDraftParameters
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragmentArgs
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import app.permissions.AppPermissionType
import userdetails.GetLoggedInUserDetails

class DorsaVelLauncher(
    val context: Context,
    private val onboardingCache: OnboardingCache,
    private val userRepository: GetLoggedInUserDetails
) {

    fun createIntent(eventId: ID? = null, eventTypeId: ID? = null): Intent {
        // Onboarding is only shown to known users who have not created any listings yet
        return if (onboardingCache.isSeen(AppPermissionType.Sell) || userRepository.getCachedUserDetails()?.hasAgreedToSellTickets != false) {
            // This branch runs when onboarding was seen, when there are no cached user details, or
            // when the agreement flag is true or null, because != false accepts both of those.
            DorsaVelActivity.createIntent(
                context = context,
                startDestination = DorsaVelOverviewFragmentArgs.Builder()
                    .setPrefillDraftParameters(PrefillDraftParameters(eventId = eventId, eventTypeId = eventTypeId))
                    .build()
                    .toBundle()
            )
        } else {
            // This branch runs only when onboarding is unseen, user details are cached and their
            // agreement flag is exactly false.
            SellOnboardingActivity.createIntent(context = context, eventId = eventId, eventTypeId = eventTypeId)
        }
    }
}
