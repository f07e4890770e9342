package app.forwardemail

import app.login.LoginDialogResponse
import com.dallaza.android.feature.login.ui.login.LoginActivity

/**
 * The login sheet's answer once a sign-in went through (case [kind] 1 of the sheet's callbacks): tells
 * the login guard waiting on the dialog bus that the user is logged in, then finishes the screen.
 */
class LoginDialogLambda(private val activity: LoginActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.dialogEventBus.events.accept(LoginDialogResponse(true))
        activity.finish()
    }
}
