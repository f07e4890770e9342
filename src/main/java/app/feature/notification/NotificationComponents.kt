/*
 * Holds, as read-only properties, the dependencies that notification code works with: the system
 * NotificationManager, a Context, the shared NotificationCounter, logging and tracking sinks,
 * screen routers, a deep link resolver and several intent factories. It has no behavior of its
 * own.
 */
package app.feature.notification

import app.feature.actions.CheckoutLauncher
import app.feature.actions.SocialIntentFactory
import analytics.EventTracker
import android.app.NotificationManager
import android.content.Context
import app.navigation.approot.AppRootIntentFactory
import deeplink.DeepLinkResolver
import app.logging.Logger2
import raffle.RaffleNotificationScreenRouter
import app.events.SocialShareIntentFactory
import soldnotification.SoldNotificationScreenRouter
import app.tracking2.TrackingSinks
import app.net.url.LocaleUrlProvider

/**
 * Passing this one NotificationCounter to every handler that takes a counter keeps their
 * counter-based ids from repeating within a process.
 */
internal class NotificationComponents(
  val notificationManager: NotificationManager,
  val context: Context,
  val preferences: LocaleUrlProvider,
  val notificationCounter: NotificationCounter,
  val logger: Logger2,
  val orwell: TrackingSinks,
  val resourceProvider: CheckoutLauncher,
  val eventTracker: EventTracker,
  val listingRepository: SocialShareIntentFactory,
  val soldRouter: SoldNotificationScreenRouter,
  val raffleRouter: RaffleNotificationScreenRouter,
  val deepLinkResolver: DeepLinkResolver,
  val ticketRouter: AppRootIntentFactory,
  val configProvider: SocialIntentFactory
)
