/*
 * Sends a String argument to one of two screens, picked by `$case`. Case 0 treats it as a genre
 * slug and opens that genre's entity page from UserFollowingActivity. Any other value treats it as
 * a country code and starts the galsaVik intent with the sell-flow source.
 */
package account.following

import android.content.Context
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import app.listing2.EntityType
import app.navigation.GalsaVikSource

public class GenreAndCountryNavigation(private val `$target`: Any, private val `$case`: Int) : (Any?) -> Unit {
  public override fun invoke(p1: Any?): Unit {
    when (`$case`) {
      0 -> {
        val activity = `$target` as UserFollowingActivity
        val genre = p1 as String
        activity.startActivity(
            activity.entityPagesIntentFactory.createIntent(type = EntityType.GENRE, slug = genre))
      }
      else -> {
        val fragment = `$target` as DorsaVelOverviewFragment
        val countryCode = p1 as String
        // The fragment's host activity serves as the Context; requireActivity throws if the
        // fragment is detached.
        val context: Context = fragment.requireActivity()
        context.startActivity(
            fragment.galsaVikIntentFactory.galsaVikIntent(countryCode, GalsaVikSource.SELL_FLOW))
      }
    }
  }
}
