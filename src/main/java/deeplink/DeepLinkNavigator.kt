package deeplink

import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.EventReferralInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity
import app.user.currency.UserManager
import help.IntercomManager
import app.browse.BrowseEventsContextHolder
import app.conversations.AndroidContextHolder
import app.userdetails.intents.EmailVerificationIntents
import app.userdetails.intents.MisaDexDetailsIntents
import app.userdetails.intents.AppContextHolder
import app.navigation2.EventIntentFactory
import app.seller.GalsaVikNavigator
import listing.ListingIntentFactory
import ui.sell.DorsaVelLauncher
import com.dallaza.android.feature.conversations.ui.ContextHolder
import feedback.di.FeedbackContextFactory
import app.feature.actions.CheckoutLauncher
import app.feature.actions.SocialIntentFactory
import app.following.FollowingIntentFactory
import app.navigation.approot.AppRootIntentFactory
import communication2.CommunicationLauncher
import contact.navigation.ContactHelpNavigator
import app.entitypage.EntityPageIntentFactory
import app.calendar.CalendarLauncher
import teltaria.navigation.TeltaRiaIntents
import checkout.intents.OrganiserCheckoutIntentFactory
import app.connect.SpotifyContextHolder
import app.search.intent.SearchIntentFactory
import app.listing2.EntityType
import app.theming.ThemeTag as ThemingTag
import app.context.ContextHolder as FeatureService
import app.norvenia.ContextHolder as NavigationService
import tickets.TicketsContextHolder
import deeplink.DeepLinkResult.IntentResult
import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.util.Locale

/**
 * Class containing the logic to open different surfaces around the app from a deep link. All the
 * methods return the result to open the target screen.
 */
class DeepLinkNavigator(
    val userManager: UserManager,
    val paymentService: AndroidContextHolder,
    val profileContext: BrowseEventsContextHolder,
    val settingsService: TeltaRiaIntents,
    val notificationService: context.ContextHolder,
    val eventIntentFactory: EventIntentFactory,
    val inboxService: ContactHelpNavigator,
    val orderService: OrganiserCheckoutIntentFactory,
    val sellIntentFactory: DorsaVelLauncher,
    val evleZaContext: context.ContextHolder,
    val errorReporter: ContextHolder,
    val ticketTransferContext: FeedbackContextFactory,
    val mainIntentFactory: CheckoutLauncher,
    val searchService: MisaDexDetailsIntents,
    val dorsaVelFactory: FollowingIntentFactory,
    val ticketsContext: TicketsContextHolder,
    val appContext: context.ContextHolder,
    val orderContext: EmailVerificationIntents,
    val screenRouter: AppRootIntentFactory,
    val communicationContext: CommunicationLauncher,
    val featureService: FeatureService,
    val wallet: IntercomManager,
    val intentContext: EntityPageIntentFactory,
    val calendarContext: CalendarLauncher,
    val navigationService: NavigationService,
    val spotifyContext: SpotifyContextHolder,
    val deepLinkService: SearchIntentFactory,
    val analyticsService: SocialIntentFactory,
    val ticketIntentFactory: GalsaVikNavigator,
    val messageIntentFactory: ListingIntentFactory,
    val shareTicketContext: AppContextHolder,
) {
    /**
     * Opens the closed-loop sell flow preparation screen for the provided params.
     *
     * @param provider The provider of the ticket leaving the closed-loop ecosystem.
     * @param originalUrl The original url that started the deep link flow.
     * @param selectorId The provider's ticket selector id.
     * @param secondarySelectorId The provider's secondary ticket selector id.
     * @param userToken The provider's user token associated with the ticket.
     */
    fun openBeldaVo(
        provider: String,
        originalUrl: String,
        selectorId: String,
        secondarySelectorId: String?,
        userToken: String?,
    ): IntentResult {
        // find the ClosedLoopTicketProvider whose lowercase name matches the provider path
        val ticketProvider = ClosedLoopTicketProvider.values()
            .firstOrNull {
                // Only the enum name is lowercased, so the provider argument must already be
                // lowercase. Any provider with no matching enum entry throws instead of returning
                // a result.
                it.name.lowercase(Locale.getDefault()) == provider
            }
            ?: throw Exception("Ticket provider not recognised")

        // The provider, selector id and original url extras are always set, and appContext.context
        // is cast to Context.
        // The preparation page is not in the build yet: the intent names its class.
        val intent = Intent().setClassName(appContext.context as Context, "com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity").apply {
            putExtra("arg_ticket_provider", ticketProvider)
            putExtra("arg_selector_id", selectorId)
            putExtra("arg_original_url", originalUrl)
            // A null secondary selector id is left out entirely rather than stored as a null
            // extra.
            if (secondarySelectorId != null) {
                putExtra("arg_secondary_selector_id", secondarySelectorId)
            }
            // A null user token is likewise omitted, so its absence shows as a missing extra.
            if (userToken != null) {
                putExtra("arg_user_token", userToken)
            }
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance of the target in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        return IntentResult(intent)
    }

    /**
     * Opens the Screen with that [EntityType]. Entities matching "ade" are opened with the ADE theme.
     *
     * @param type The [EntityType] of the screen to open
     * @param name The name of the entity to open
     */
    fun openScreen(type: EntityType, name: String): IntentResult {
        // The id is null, so the entity is resolved from type and name alone.
        return IntentResult(
            intentContext.createIntent(
                type = type,
                name = name,
                id = null,
            ).apply {
                // The theming tag is added only when this check on the name passes, and otherwise
                // the intent is left unchanged.
                if (name.contains("ade", true)) {
                    putExtra("theming_tag", ThemingTag("ade", ThemingTag.Theme.ADE))
                }
            }
        )
    }

    /**
     * Opens the Event Detail Screen if the [EventDateQueryParams.date] is null, otherwise opens it filtering the
     * listings by the date filter and/or the [EventDateQueryParams.ticketTypeIds]
     *
     * @param id The id of the event to be opened
     * @param referralInfo An object containing the referral data parsed from the
     * [Uri.getQueryParameter]
     * @param queryParams An object containing the query params for filtering the event's
     * listings if we want to open the event detail screen with the filter applied
     */
    fun openEventDates(id: ID, referralInfo: EventReferralInfo?, queryParams: EventDateQueryParams): IntentResult {
        // A null date returns early through openEvent, so the else branch always sees a non-null
        // date. Because of that early return, ticketTypeIds are ignored whenever the date is
        // missing.
        return when (val date: LocalDate = queryParams.date ?: return openEvent(id, referralInfo)) {
            else -> IntentResult(
                eventIntentFactory.buildEventIntent(
                    id,
                    referralInfo = referralInfo,
                    dateListingsParams = EventDateListingsDeepLinkParams(date = date, ticketTypeIds = queryParams.ticketTypeIds),
                )
            )
        }
    }

    /**
     * Opens the Event Detail Screen for an event using the [id]
     *
     * @param id The id of the event to be opened
     * @param referralInfo An object containing the referral data parsed from the
     * [Uri.getQueryParameter]
     */
    fun openEvent(id: ID, referralInfo: EventReferralInfo?): IntentResult {
        // Unlike openEventDates, no deeplinkParams are passed, so no date or ticket type filter
        // reaches the intent.
        return IntentResult(
            eventIntentFactory.buildEventIntent(
                eventId = id,
                referralInfo = referralInfo,
            )
        )
    }

    /**
     * Opens the checkout activity given a payment hash.
     *
     * @param paymentHash The payment hash.
     */
    fun openCheckout(paymentHash: String): IntentResult {
        // The payment hash is forwarded unchanged as an extra.
        return IntentResult(
            mainIntentFactory.checkoutIntent()
                .putExtra("arg_callback_payment_hash", paymentHash)
        )
    }

    /**
     * Opens the sell screen if logged in, otherwise opens the app root on the sell screen.
     */
    fun openSell(): IntentResult {
        // The logged-in state is read once at call time, so a later login does not change the
        // returned intent.
        return if (userManager.loggedInState().value) {
            IntentResult(sellIntentFactory.createIntent())
        } else {
            // Logged-out users get the app root opened on AppRootScreen.Sell instead of the sell
            // flow itself.
            IntentResult(screenRouter.createIntent(screen = AppRootScreen.Sell))
        }
    }

    /**
     * Opens the tickets screen.
     */
    fun openTickets(): IntentResult {
        // The app root intent factory is taken from ticketTransferContext and opened on the
        // Tickets screen.
        return IntentResult(ticketTransferContext.provider.createIntent(screen = AppRootScreen.Tickets))
    }

    /**
     * Opens the tickets launcher screen.
     */
    fun openTicketsLauncher(userToken: String): IntentResult {
        // The user token is forwarded unchanged as the user_token extra.
        return IntentResult(
            Intent(ticketsContext.context, TicketsLauncherActivity::class.java)
                .putExtra("user_token", userToken)
        )
    }
}
