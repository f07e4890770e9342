package sentry

import com.dallaza.android.core.model.id.ID
import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * Tells Sentry which user the events that follow belong to.
 */
class SentryManager {
    fun setUser(id: ID) {
        Sentry.setUser(User().apply { this.id = id.raw })
    }
}
