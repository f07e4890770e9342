package app.analytics3

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.Braze

class AnalyticsTracker(val application: Application) {

    init {
        // Each tracker registers its own callbacks, so a second instance adds a second
        // registration.
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }

    // Switches the tracked user, then sets the user's email and first name.
    fun identify(userId: String?, email: String?, firstName: String?) {
        val instance = Braze.getInstance(application)
        instance.changeUser(userId)
        // With no current user, the email and first name are skipped without error.
        Braze.getInstance(application).currentUser?.setEmail(email)
        Braze.getInstance(application).currentUser?.setFirstName(firstName)
    }

    // The push token last registered with Braze (DeviceManagerImpl).
    var userId: String? = null

}
