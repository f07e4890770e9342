/*
 * Starts the login activity from the application context when the login dialog stream is
 * subscribed, passing the trigger, screen type and pending-action flag as extras that the screen
 * reads by these keys.
 */
package app.login

import android.content.Intent
import app.analytics.events.ErrorReporter
import com.dallaza.android.feature.login.ui.login.LoginActivity
import fetch.LoginAction as LoginScreenType
import io.reactivex.rxjava3.disposables.Disposable as DeviceEvent

internal class LoginActivityLauncher(
    private val trigger: ErrorReporter.FlowKind?,
    private val educationalType: LoginScreenType,
    private val pendingAction: Boolean,
    private val owner: LogInGuardImpl


) : Function1<DeviceEvent, Unit> {
    /**
     * The disposable argument is not used, and the launch runs each time the stream is subscribed.
     */
    override fun invoke(event: DeviceEvent) {
        val intent = Intent(owner.application, LoginActivity::class.java).apply {
            // The application is not an activity context, so starting an activity from it requires
            // FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("KEY_TRIGGER", trigger)
            putExtra("EDUCATIONAL_TYPE", educationalType)
            putExtra("PENDING_ACTION", pendingAction)
        }
        owner.application.startActivity(intent)
    }
}
