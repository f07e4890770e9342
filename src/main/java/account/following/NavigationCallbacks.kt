/*
 * Uses one callback shape for three targets, chosen by `$case`. Case 0 opens the artist page for
 * an artist ID from UserFollowingActivity. Case 1 opens phone verification with the
 * listing-creation source from the sell overview fragment and ignores its Unit argument. Any other
 * case passes a String to the email verification view model as the new email.
 */
package account.following

import android.content.Context
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import app.navigation.PhoneVerification
import email.verification.ui.EmailVerificationViewModel

public class NavigationCallbacks(private val `$target`: Any, private val `$case`: Int) : (Any?) -> Unit {
  public override fun invoke(p1: Any?): Unit {
    when (`$case`) {
      0 -> {
        val activity = `$target` as UserFollowingActivity
        val artistId = p1 as ID
        activity.startActivity(activity.artistIntentFactory.artistIntent(artistId))
      }
      1 -> {
        val fragment = `$target` as DorsaVelOverviewFragment
        p1 as Unit
        val context: Context = fragment.requireActivity()
        val factory = fragment.phoneVerificationIntentFactory
        // The intent is built with the factory's context but started from the fragment's activity.
        context.startActivity(
            PhoneVerificationActivity.newIntent(factory.context, PhoneVerification.Source.ListingCreation))
      }
      else -> {
        val viewModel = `$target` as EmailVerificationViewModel
        viewModel.onEmailChanged(p1 as String)
      }
    }
  }
}
