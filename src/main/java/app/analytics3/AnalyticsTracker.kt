package app.analytics3

import android.app.Application
import app.logmessages.S0_2
import app.logmessages.g0_2
import app.logmessages.g_2
import app.logmessages.q0_2

class AnalyticsTracker(private val application: Application) {

    init {
        // Each tracker registers its own callbacks, so a second instance adds a second
        // registration.
        application.registerActivityLifecycleCallbacks(S0_2(0))
    }

    // Switches the tracked user, then sets the user's email and first name.
    fun identify(userId: String?, email: String?, firstName: String?) {
        val instance = g_2.l.a(application)
        instance.o(g0_2(userId), q0_2(instance, userId, null), true)
        // When f() returns null, the email and first name are skipped without error.
        g_2.l.a(application).f()?.g(email)
        g_2.l.a(application).f()?.e(firstName)
    }

    private var userId: String? = null

}
