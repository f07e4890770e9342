/*
 * Hosts the tickets feature: onCreate composes TicketsNavHost inside the app theme, and the route
 * composables reach the activity's injected fields for their factories and helpers. Three lazy
 * fields read intent extras only when first accessed. The companion object holds the extra readers
 * and a launcher that picks between listing management and the Sell screen. Every lateinit field
 * is filled by Hilt, so it can only be used once injection has happened.
 */
package com.dallaza.android.feature.tickets

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.categorize.CategorizeImportedTicketIntentFactory
import app.filesettings.FileSettingsIntentFactory
import app.context.ContextHolder as ListingManagementIntentFactory
import app.logging.TicketsLogger
import app.navigation.approot.AppRootIntentFactory
import app.userdetails.intents.AppContextHolder as PhoneVerificationIntentFactory
import app.router.TicketsRouter
import ui.sell.DorsaVelLauncher as SellIntents
import theme.SolarTheme as AppTheme
import app.media.MediaPreview as TicketsComposable
import app.tickets.internal.HiltBaseActivity
import app.tracking.TicketsTracker
import app.viewmodel.TicketsViewModelFactory
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.AppRootScreen
import dagger.hilt.android.AndroidEntryPoint
import com.dallaza.android.feature.conversations.ui.ContextHolder
import javax.inject.Inject

@AndroidEntryPoint
class NewTicketsActivity : HiltBaseActivity() {

    /**
     * Each Lazy reads its intent extra on the first access of value and caches it: the event_id
     * extra, the file_id extra, or past_event with false as its default.
     */
    val categoryTabs = lazy { getEventId(this) }
    val sellTabs = lazy { getFileId(this) }
    val listingTabs = lazy { intent.getBooleanExtra("past_event", false) }

    /**
     * Reading any lateinit field before Hilt injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appRootIntentFactory: AppRootIntentFactory

    @Inject
    lateinit var listingManagementIntentFactory: ListingManagementIntentFactory

    @Inject
    lateinit var sellIntentFactory: SellIntents

    @Inject
    lateinit var ticketsViewModelFactory: TicketsViewModelFactory

    @Inject
    lateinit var phoneVerificationIntentFactory: PhoneVerificationIntentFactory

    @Inject
    lateinit var importTicketsFactory: FileSettingsIntentFactory

    @Inject
    lateinit var ticketsRouter: TicketsRouter

    @Inject
    lateinit var categorizeImportedTicketIntentFactory: CategorizeImportedTicketIntentFactory

    @Inject
    lateinit var ticketsTracker: TicketsTracker

    @Inject
    lateinit var sentryHub: ContextHolder

    @Inject
    lateinit var ticketsLogger: TicketsLogger

    @Inject
    lateinit var ticketsComposable: TicketsComposable

    @Inject
    lateinit var logger: app.logging.Logger2

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected by the time super.onCreate returns, so the nav host can use them.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // TicketsNavHost is built with this activity, and the result is then invoked as
                // the composable content.
                TicketsNavHost(this@NewTicketsActivity)()
            }
        }
    }

    companion object {
        /**
         * Returns null when there is no intent, no event_id extra, or the extra is not an ID. The
         * version check picks the typed getter on API 33 and up.
         */
        fun getEventId(activity: NewTicketsActivity): ID? {
            return activity.intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("event_id", ID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("event_id") as? ID
                }
            }
        }

        /**
         * Same as getEventId, but for the file_id extra.
         */
        fun getFileId(activity: NewTicketsActivity): ID? {
            return activity.intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("file_id", ID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("file_id") as? ID
                }
            }
        }

        /**
         * Builds a listing management intent only when both eventOrganiserId and slug are
         * non-null. If either is null, for example an id with a null slug, it opens the app root
         * on the Sell screen instead, and then starts whichever intent was built.
         */
        fun launchListingOrSell(
            activity: NewTicketsActivity,
            eventOrganiserId: ID?,
            slug: String?,
        ) {
            val intent = if (eventOrganiserId != null && slug != null) {
                with(activity.listingManagementIntentFactory) { createListingManagementIntent(
                    listingId = eventOrganiserId,
                    listingHash = slug
                ) }
            } else {
                activity.appRootIntentFactory.createIntent(
                    screen = AppRootScreen.Sell,
                )
            }
            activity.startActivity(intent)
        }
    }
}
