/*
 * Models a resolved deep link as an optional intent plus an optional callback.
 */
package deeplink

import android.content.Intent

sealed class DeepLinkResult(
    val intent: Intent? = null,
    val callback: (() -> Unit)? = null,
) {
    /**
     * The subclasses hold the same data and only their type tells them apart. For example,
     * ServiceResult carries a service intent.
     */
    class IntentResult(intent: Intent? = null, callback: (() -> Unit)? = null) : DeepLinkResult(intent, callback)
    class CallbackResult(intent: Intent? = null, callback: (() -> Unit)? = null) : DeepLinkResult(intent, callback)
    class ServiceResult(serviceIntent: Intent? = null, callback: (() -> Unit)? = null) : DeepLinkResult(serviceIntent, callback)
}
