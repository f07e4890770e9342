/*
 * When invoked as a no-argument function, it starts the app root on the Discover screen and then
 * finishes the verification-done activity, removing that activity from the back stack.
 */
package app.userdetails.verification

import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity

class VerificationDoneNavigator(private val activity: AccountVerificationDoneActivity) : () -> Unit {

  override fun invoke() {
    activity.startActivity(activity.appRootIntentFactory.intentFor(AppRootScreen.Discover))
    activity.finish()
  }
}
