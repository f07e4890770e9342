/*
 * Reads a View's Window through lazily resolved class and field handles, and records an anonymous
 * identify by storing its anonymous id and clearing any stored user id and traits.
 */
package app.feature.tickets

import android.view.View
import android.view.Window
import app.storage.PayloadStorage
import identify.IdentifyRequest
import io.sentry.android.replay.J_2
import java.lang.reflect.Field
import keys.IdentifyType

// Reads the window from the root view through lazily resolved reflection handles.
fun View.findWindow(): Window? {
    val rootView = this.rootView
    // A root view of another class, or a class handle that resolves to null, gives null.
    return if (((J_2.a_6 as Lazy<*>).value as Class<*>?)?.isInstance(rootView) == true) {
        ((J_2.b_7 as Lazy<*>).value as Field?)?.let { it.get(rootView) as Window }
    } else {
        null
    }
}

suspend fun identifyUser(identifyRequest: IdentifyRequest, payloadStorage: PayloadStorage) {
    val type = IdentifyType.ANONYMOUS_ID
    val value = identifyRequest.anonymousId
    payloadStorage.write(type, value)
    payloadStorage.clearType(IdentifyType.USER_ID)
    payloadStorage.clearType(IdentifyType.TRAITS)
}
