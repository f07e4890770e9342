package app.payment.ui

import app.dialog.DialogResult
import com.dallaza.feature.social.SocialActivity

/**
 * Closes the create-profile-for-result screen without a profile (kind 1, the only kind built):
 * reports a declined social profile dialog, then finishes the SocialActivity target. The
 * confirmed path is ConsentCallback kind 1.
 */
internal class SheetDismissAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = target as SocialActivity
        activity.dialogEventBus.events.accept(DialogResult("SOCIAL_PROFILE_DIALOG", DialogResult.DialogButton.NEGATIVE))
        activity.finish()
    }
}
