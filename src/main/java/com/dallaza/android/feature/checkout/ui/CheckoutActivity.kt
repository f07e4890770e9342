/*
 * Hosts the checkout cart screen as Compose content and wires it to the injected factories and
 * providers, plus callbacks that open verification screens, help, terms and links. A payment
 * callback hash can arrive as an intent extra, either at creation or through a later intent. In
 * both cases it is removed from the intent and emitted into a shared flow with a replay of one.
 * The screen receives that flow as its pending payment hash. The navigation callbacks call
 * startActivity or openUrl on this activity, and exiting the flow finishes it.
 */
package com.dallaza.android.feature.checkout.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.navigation.approot.AppRootIntentFactory
import browser.openUrl
import app.checkout.CartScreen
import app.checkout.ui.CheckoutHiltActivity
import checkoutnavigation.CheckoutNavigator
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.feature.userdetails.verification.country.CountryVerificationActivity
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import app.braredor.OrganizerSection
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import help.IntercomManager
import com.dallaza.android.feature.conversations.ui.ContextHolder
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import eventtype.EventTypeSheet as CartPriceBreakdownBottomSheetFactory
import app.init.TalsecSecurityManager
import app.support.EventState
import feedback.di.FeedbackContextFactory as TicketIntentsFactory
import app.sell.compose2.ProtectionSheetHost as TicketProtectionBottomSheetFactory
import app.tracking2.TrackingSinks
import app.net.url.LocaleUrlProvider
import app.userdetails.intents.ActivityContextHolder as CountryVerificationIntentFactory
import app.userdetails.intents.AppContextHolder as PhoneVerificationIntentFactory
import app.navigation.ActiveEventStrings

/**
 * The injected fields are lateinit, so reading any of them before injection has run throws
 * UninitializedPropertyAccessException.
 */
class CheckoutActivity : CheckoutHiltActivity() {
    @Inject lateinit var talsecSecurityManager: TalsecSecurityManager
    @Inject lateinit var phoneVerificationIntentFactory: PhoneVerificationIntentFactory
    @Inject lateinit var countryVerificationIntentFactory: CountryVerificationIntentFactory
    @Inject lateinit var intercomManager: IntercomManager
    @Inject lateinit var urlProvider: LocaleUrlProvider
    @Inject lateinit var featureFlagConfig: FeatureToggles
    @Inject lateinit var orwell: TrackingSinks
    @Inject lateinit var closedLoopUiProvider: ClosedLoopUiProvider
    @Inject lateinit var ticketProtectionBottomSheetFactory: TicketProtectionBottomSheetFactory
    @Inject lateinit var cartPriceBreakdownBottomSheetFactory: CartPriceBreakdownBottomSheetFactory
    @Inject lateinit var checkoutNavigator: CheckoutNavigator
    @Inject lateinit var appRootFactory: AppRootIntentFactory
    @Inject lateinit var ticketIntentsFactory: TicketIntentsFactory
    @Inject lateinit var conversationsIntentFactory: ContextHolder

    // Payment callback hashes received through intents; the latest one is replayed to the checkout screen.
    private val eventFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The security manager is attached before any content is set, so it already holds the
        // activity when the screen first composes.
        talsecSecurityManager.attachActivity(this)

        // With replay 1 and DROP_OLDEST, tryEmit always succeeds, and a screen that starts
        // collecting later still gets the hash. If a second hash arrives before collection, it
        // replaces the first.
        intent.getStringExtra(ARG_CALLBACK_PAYMENT_HASH)?.let {
            // Removing the extra means this same intent object yields no hash if it is read again.
            intent.removeExtra(ARG_CALLBACK_PAYMENT_HASH)
            eventFlow.tryEmit(it)
        }

        setContent {
            OrganizerSection {
                // onOpenTicketTransferInfo reuses the help callback, so it opens the same checkout
                // help collection as onGoToHelp.
                CartScreen(
                    closedLoopUiProvider = closedLoopUiProvider,
                    ticketProtectionBottomSheetFactory = ticketProtectionBottomSheetFactory,
                    cartPriceBreakdownBottomSheetFactory = cartPriceBreakdownBottomSheetFactory,
                    orwell = orwell,
                    enabled = featureFlagConfig.isEnabled(FeatureFlag2.MissedEventCover, true),
                    appRootIntentFactory = appRootFactory,
                    ticketsIntentFactory = ticketIntentsFactory,
                    conversationsIntentFactory = conversationsIntentFactory,
                    pendingPaymentHash = eventFlow,
                    onGoToCountry = ::goToCountry,
                    onGoToPhone = ::goToPhone,
                    onGoToHelp = ::goToHelp,
                    onGoToTerms = ::goToTerms,
                    onOpenLink = ::openLink,
                    onOpenMarkdownLink = ::openCheckoutMarkdownLink,
                    onGoBackToEvent = { url: String -> openUrl(this@CheckoutActivity, url) },
                    onOpenTicketTransferInfo = { goToHelp() },
                    onExitFlow = ::finish,
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent makes getIntent return the newest intent rather than the one
        // that started the activity.
        setIntent(intent)

        // This is the same handling as in onCreate. Emitting into the existing flow replaces any
        // hash still held for replay.
        intent.getStringExtra(ARG_CALLBACK_PAYMENT_HASH)?.let {
            intent.removeExtra(ARG_CALLBACK_PAYMENT_HASH)
            eventFlow.tryEmit(it)
        }
    }

    private fun goToCountry() {
        // The buy-flow trigger is passed under the plain key "trigger" rather than through a
        // factory method, unlike goToPhone.
        val intent = Intent(countryVerificationIntentFactory.context, CountryVerificationActivity::class.java)
            .putExtra("trigger", CountryVerificationActivity.Trigger.BuyFlow)
        startActivity(intent)
    }

    private fun goToPhone() {
        val intent = PhoneVerificationActivity.createIntent(
            phoneVerificationIntentFactory.context,
            ActiveEventStrings.Trigger.BuyFlow,
        )
        startActivity(intent)
    }

    private fun goToHelp() {
        intercomManager.showCollections(EventState.IntercomCollection.Checkout)
    }

    private fun goToTerms() {
        // The relative terms path is turned into a full address by the locale URL provider before
        // it is opened.
        openUrl(this, urlProvider.localizedUrl("/content/conditions"))
    }

    private fun openLink(link: String) {
        openUrl(this, link)
    }

    private fun openCheckoutMarkdownLink(link: String) {
        // The help manager gets the first chance at the link; when it reports true, nothing else
        // is opened.
        if (intercomManager.handleDeepLink(link)) return
        // For example, "/content/conditions" opens the same localized terms URL as goToTerms,
        // while a link such as a full https address is passed to openUrl unchanged.
        when (link) {
            "/content/conditions" -> openUrl(this, urlProvider.localizedUrl("/content/conditions"))
            else -> openUrl(this, link)
        }
    }

    companion object {
        /**
         * onCreate and onNewIntent read and remove the payment hash under this single key.
         */
        private const val ARG_CALLBACK_PAYMENT_HASH = "arg_callback_payment_hash"
    }
}
