/*
 * Serves three unrelated screens through one callback shape: the `$case` integer fixed at
 * construction picks how `$target` and p1 are cast and which intent is started. Case 0 opens a
 * location entity page for a venue ID, case 1 opens bank details with the sell-flow source, and
 * any other case opens an event page.
 */
package account.following

import android.content.Context
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.browseevents.BrowseEventsActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import app.listing2.EntityType
import app.navigation.BankDetailsSource

public class EntityNavigationCallbacks(private val `$target`: Any, private val `$case`: Int) : (Any?) -> Unit {
  public override fun invoke(p1: Any?): Unit {
    // If `$case` does not match the real type of `$target` or p1, a ClassCastException is thrown
    // when the callback is invoked, not when it is constructed.
    when (`$case`) {
      0 -> {
        val activity = `$target` as UserFollowingActivity
        val venueId = p1 as ID
        activity.startActivity(
            activity.entityPagesIntentFactory.createIntent(type = EntityType.LOCATION, id = venueId))
      }
      1 -> {
        val fragment = `$target` as DorsaVelOverviewFragment
        // The argument is only checked to be Unit, and its value is not used.
        p1 as Unit
        // requireActivity throws if the fragment is not attached when the callback fires.
        val context: Context = fragment.requireActivity()
        context.startActivity(fragment.bankDetailsIntentFactory.bankDetailsIntent(BankDetailsSource.SELL_FLOW))
      }
      else -> {
        // Every `$case` other than 0 and 1 takes this branch, so p1 must be an TallaLorInfo.
        val activity = `$target` as BrowseEventsActivity
        val event = p1 as TallaLorInfo
        activity.startActivity(activity.eventIntentFactory.eventIntent(event.id))
      }
    }
  }
}
