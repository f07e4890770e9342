package app.tickets.ui

import app.dialog.DialogResult
import com.dallaza.feature.social.SocialActivity

// Merged one-argument callbacks; [kind] selects which one runs:
//   kind 0: sends the user testing consent answer
//   kind 1: reports a confirmed dialog and finishes the activity
internal class ConsentCallback(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as DorreNixViewModel
                // p1 must be a Boolean; null or any other type throws on the cast.
                viewModel.sendUserTestingConsentResponse(p1 as Boolean)
            }
            else -> {
                val activity = owner as SocialActivity
                // The confirmed event is sent before finishing, and unlike DialogAction kind 2 no
                // back stack entry is popped.
                activity.dialogEventBus.events.accept(DialogResult("SOCIAL_PROFILE_DIALOG", DialogResult.DialogButton.POSITIVE))
                activity.finish()
            }
        }
    }
}
