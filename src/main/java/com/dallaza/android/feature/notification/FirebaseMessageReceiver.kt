/*
 * Receives Firebase push messages and passes any message that Braze does not claim to the injected
 * notification handler. That handler runs on a coroutine scope tied to the service's lifetime.
 */
package com.dallaza.android.feature.notification

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notifications.DeprecatedNotificationHandler
import app.feature.notification.HiltFirebaseMessageReceiver
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class FirebaseMessageReceiver : HiltFirebaseMessageReceiver(), CoroutineScope {

    @Inject
    lateinit var notificationHandler: DeprecatedNotificationHandler
    /**
     * A SupervisorJob keeps one failing child from cancelling the scope or the other children.
     * Cancelling it in onDestroy stops any handling still running.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob()

    override fun onDestroy() {
        coroutineContext.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Braze pushes (marked by "_ab") are forwarded to Braze; all others are shown by the app
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // Handling runs asynchronously, so onMessageReceived returns before the handler finishes;
        // the handler receives baseContext.
        launch { notificationHandler.onMessageReceived(remoteMessage, baseContext) }
    }
}
