/*
 * Runs one of two actions chosen by `$case`. Case 0 opens search from UserFollowingActivity with a
 * query read from a string resource and the artist-following trigger. Any other case asks the
 * email verification view model to send a verification email, passing null.
 */
package account.following

import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.tracking.source.Search
import email.verification.ui.EmailVerificationViewModel

public class SearchLauncher(private val `$target`: Any, private val `$case`: Int) : () -> Unit {
  public override fun invoke(): Unit {
    when (`$case`) {
      0 -> {
        val activity = `$target` as UserFollowingActivity
        val factory = activity.searchIntentFactory
        val query = activity.getString(2132018005)
        activity.startActivity(factory.searchIntent(query, Search.SearchTrigger.ArtistFollowing))
      }
      else -> (`$target` as EmailVerificationViewModel).sendVerificationEmail(null)
    }
  }
}
