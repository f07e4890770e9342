/*
 * Callback that ignores its string argument. It posts a positive result for the social profile
 * dialog, then opens profile/viewer with the start destination popped.
 */
package social2

import androidx.navigation.NavHostController
import com.dallaza.feature.social.SocialActivity
import app.dialog.DialogResult

class ProfileViewerAction(
    private val activity: SocialActivity,
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.dialogEventBus.events.accept(DialogResult("SOCIAL_PROFILE_DIALOG", DialogResult.DialogButton.POSITIVE))
        navController.navigate("profile/viewer", NavigateOptionsLambda(navController))
    }
}
