package app.forwardemail

import app.login.LoginDialogResponse
import com.dallaza.android.feature.login.ui.login.LoginActivity

/**
 * The login sheet's close action (case [kind] 1 of the sheet's callbacks): answers the login guard
 * waiting on the dialog bus with whether the user is logged in by now, then finishes the screen.
 */
class LoginActionLambda(private val activity: LoginActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.dialogEventBus.events.accept(LoginDialogResponse(activity.navigator.loggedInState().value))
        activity.finish()
    }
}
