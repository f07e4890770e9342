/*
 * Sends each incoming push message to the notification handler for its type. The handlers are
 * built once, when this object is made, and are kept in a fixed map from NotificationType to
 * handler, each with the dependencies it needs. onMessageReceived looks up the handler from the
 * message's "type" entry, falls back to the UNKNOWN handler, then calls createChannel, parse and
 * show in that order. The same handler instances serve every message, so any state they hold lives
 * as long as this object.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import app.feature.actions.SocialIntentFactory
import app.logging.Logger2
import app.navigation.approot.AppRootIntentFactory
import app.events.SocialShareIntentFactory
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks
import context.ContextHolder
import deeplink.DeepLinkRouter
import app.feature.notification.InboxMessageNotificationHandler
import app.feature.notification.MyTicketsNotificationHandler
import app.feature.notification.NotificationCounter
import app.feature.notification.NotificationHandler
import app.feature.notification.NotificationType
import app.feature.notification.RaffleNotificationHandler
import app.feature.notification.ShareNotificationHandler
import app.feature.notification.SocialNotificationHandler
import app.feature.notification.SoldNotificationHandler
import app.feature.notification.TypedSocialNotificationHandler
import app.feature.notification.UnknownNotificationHandler
import app.feature.notification.UnknownNotificationHandler2
import app.feature.notification.WantedNotificationHandler
import com.google.firebase.messaging.RemoteMessage

/**
 * FirebaseMessageReceiver's handler of push messages: the message's "type" picks its handler
 * ([NotificationType.fromKey]); a kind without a handler here is shown as [NotificationType.UNKNOWN].
 * The handler's channel is made first; a message that its handler can't parse is not shown.
 */
class DeprecatedNotificationHandler(
    notificationManager: NotificationManager,
    context: Context,
    preferences: LocaleUrlProvider,
    deepLinkResolver: DeepLinkRouter,
    ticketRouter: AppRootIntentFactory,
    configProvider: SocialIntentFactory,
    logger: Logger2,
    orwell: TrackingSinks,
) {
    /** One counter for all handlers, so that their notification ids don't collide. */
    private val notificationCounter = NotificationCounter()

    /**
     * Several handlers get the same notificationCounter instance, and three social types are built
     * through one shared lambda.
     */
    private val handlers: Map<NotificationType, NotificationHandler> = run {
        // Each call makes a new handler that is given the type's code, so FOLLOW_REQUEST_ACCEPTED,
        // FOLLOW_AUTO_ACCEPTED and INVITE_TO_SOCIAL each get their own instance.
        val social = { type: NotificationType ->
            TypedSocialNotificationHandler(type.code, notificationManager, context, configProvider, logger, orwell)
        }
        // The UNKNOWN entry must stay in this map, because the fallback lookup uses getValue,
        // which throws NoSuchElementException when the key is absent.
        mapOf(
            NotificationType.WANTED_MATCH to WantedNotificationHandler(notificationManager, context, notificationCounter, deepLinkResolver, logger, orwell),
            NotificationType.DEEP_LINK to UnknownNotificationHandler(notificationManager, context, preferences, notificationCounter, deepLinkResolver, logger, orwell),
            NotificationType.FOLLOW_REQUEST_SENT to SocialNotificationHandler(notificationManager, context, configProvider, logger, orwell),
            NotificationType.FOLLOW_REQUEST_ACCEPTED to social(NotificationType.FOLLOW_REQUEST_ACCEPTED),
            NotificationType.FOLLOW_AUTO_ACCEPTED to social(NotificationType.FOLLOW_AUTO_ACCEPTED),
            NotificationType.INVITE_TO_SOCIAL to social(NotificationType.INVITE_TO_SOCIAL),
            NotificationType.NOTIFICATION_INBOX_MESSAGE to InboxMessageNotificationHandler(notificationManager, context, notificationCounter, ContextHolder(context), logger, orwell),
            NotificationType.SHARE_REMINDER to ShareNotificationHandler(notificationManager, context, notificationCounter, SocialShareIntentFactory(context), logger, orwell),
            NotificationType.MY_TICKETS to MyTicketsNotificationHandler(notificationManager, context, notificationCounter, ticketRouter, logger, orwell),
            NotificationType.SOLD to SoldNotificationHandler(notificationManager, context, notificationCounter, logger, soldnotification.SoldNotificationScreenRouter(context), orwell),
            NotificationType.RAFFLE to RaffleNotificationHandler(notificationManager, context, raffle.RaffleNotificationScreenRouter(context), logger, orwell),
            NotificationType.UNKNOWN to UnknownNotificationHandler2(notificationManager, context, notificationCounter, logger, orwell),
        )
    }

    /**
     * This context is separate from the constructor's context and is passed only to show.
     */
    fun onMessageReceived(message: RemoteMessage, context: Context) {
        // message.data["type"] is null when the message has no type entry, and fromKey receives it
        // as is; any type that fromKey returns without an entry here is handled by the UNKNOWN
        // handler.
        val handler = handlers[NotificationType.fromKey(message.data["type"])] ?: handlers.getValue(NotificationType.UNKNOWN)
        // The channel is created before parsing, so it is created even for a message that is then
        // dropped.
        handler.createChannel()
        // When parse returns null, the message is dropped without a notification or any other
        // signal.
        val notification = handler.parse(message) ?: return
        handler.show(notification, context)
    }
}
