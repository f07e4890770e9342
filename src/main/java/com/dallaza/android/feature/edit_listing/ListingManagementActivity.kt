/*
 * Hosts the listing management flow: onCreate reads the listing ID, hash and optional price update
 * key from the launching intent, encodes them into a start route and sets Compose content.
 * OverviewRoute connects the overview screen's callbacks to the NavController, to activity results
 * and to a ticket details sheet. IntentFactory writes the extra keys that onCreate reads, so both
 * must change together.
 */
package com.dallaza.android.feature.edit_listing

import app.analytics3.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID
import app.dialog.DialogManager
import dispatch.Dispatcher
import editlisting.ListingOverviewScreen
import editlisting.ListingOverviewViewModel
import javax.inject.Inject
import editlisting.actions.GetUserListingImpl as ListingRepository
import app.editlisting.ListingManagementHiltActivity
import pricing.PriceFormatter
import resources.ResourceProvider
import theme.SolarTheme as AppTheme
import app.ticket.listing.TicketDetailsSheet
import app.tracking.EventTracker

class ListingManagementActivity : ListingManagementHiltActivity() {

    @Inject lateinit var priceFormatter: PriceFormatter
    @Inject lateinit var dispatcher: Dispatcher
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var listingRepository: ListingRepository
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var intercomManager: help.IntercomManager
    @Inject lateinit var ixviTorBottomSheetFactory: resale.SharedResaleBottomSheetFactory

    /**
     * Passed to the overview screen as a function reference, and copies the address as plain text.
     */
    internal fun copyEmailAddress(emailAddress: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Email address", emailAddress))
        // Android 13 and later show their own confirmation after a clipboard write, so the toast
        // is limited to API 32 and below to avoid a double message.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(this, R.string.transfer_first_instructions_content_save_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * listingId and listingPriceUpdateKey only feed the RESULT_OK intent; the screen itself gets
     * the string ID and hash from the entry's arguments.
     */
    @Composable
    fun OverviewRoute(
        entry: NavBackStackEntry,
        navController: NavController,
        listingId: ID,
        listingPriceUpdateKey: String?
    ) {
        val viewModel = hiltViewModel<ListingOverviewViewModel>(entry)
        // Defaults to 0, and a positive value stored under this key in the entry's saved state
        // acts as a reload request.
        val reloadSignal by entry.savedStateHandle
            .getStateFlow("listing_overview_reload_signal", 0)
            .collectAsState()

        // Reload the overview when the reload signal is set, then reset the signal
        LaunchedEffect(reloadSignal) {
            if (reloadSignal > 0) {
                viewModel.loadListing(true)
                // Resetting to 0 lets the next identical request emit again, since a StateFlow
                // drops a value equal to its current one; the rerun with 0 is skipped by the
                // guard.
                entry.savedStateHandle["listing_overview_reload_signal"] = 0
            }
        }

        // Missing arguments fall back to empty strings instead of failing.
        val listingIdArgument = entry.arguments?.getString("listingId") ?: ""
        val listingHash = entry.arguments?.getString("listingHash") ?: ""

        // Holds the tapped ticket and whether it may be edited; null hides the details sheet
        // below.
        var selectedTicket by remember { mutableStateOf<Pair<ListingTicket, Boolean>?>(null) }

        ListingOverviewScreen(
            listingIdArgument,
            listingHash,
            { finish() },
            { route: String -> navController.navigate(route) },
            { route: String, inclusive: Boolean -> navController.popBackStack(route, inclusive) },
            { ticket: ListingTicket, editable: Boolean -> selectedTicket = ticket to editable },
            { route: String -> navController.navigate(route) { launchSingleTop = true } },
            { navController.navigate("editAdditionalInfo/${Uri.encode(listingIdArgument)}/${Uri.encode(listingHash)}") },
            { message: String -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() },
            {
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("listingId", listingId)
                        .putExtra("listingPriceUpdateKey", listingPriceUpdateKey)
                )
                finish()
            },
            {
                setResult(RESULT_CANCELED)
                finish()
            },
            { recreate() },
            {
                // Sets the same OK result as above but does not finish, so whenever the activity
                // later closes the caller still receives RESULT_OK.
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("listingId", listingId)
                        .putExtra("listingPriceUpdateKey", listingPriceUpdateKey)
                )
            },
            ::copyEmailAddress,
            ShowErrorSnackbarFunction(this),
            viewModel
        )

        // The sheet is composed only while a ticket is selected, and each of its callbacks clears
        // the selection.
        selectedTicket?.let { (ticket, editable) ->
            TicketDetailsSheet(
                ticket,
                editable,
                { selectedTicket = null },
                { url: String ->
                    selectedTicket = null
                    // Encoding escapes the URL's slashes and query characters so the whole URL
                    // fits in one ticketViewer path argument.
                    navController.navigate("ticketViewer/" + Uri.encode(url))
                },
                { ticketId: ID ->
                    navController.navigate("removeFromSaleConfirmation/" + Uri.encode(ticketId.raw))
                    selectedTicket = null
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getParcelableExtra overload exists from API 33; older versions cast safely, so
        // an extra of another type becomes null. A missing intent or ID throws
        // IllegalStateException, so the activity cannot start.
        val listingId = intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra("listingId", ID::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("listingId") as? ID
        } ?: error("listingId is required")

        val listingHash = intent?.getStringExtra("listingHash") ?: ""

        val listingPriceUpdateKey = intent?.getStringExtra("listingPriceUpdateKey")

        // Example: raw ID "a/b" with hash "h" gives "overview/a%2Fb/h", because Uri.encode escapes
        // the slash.
        val listingOverview = buildString {
            append("overview/")
            append(Uri.encode(listingId.raw))
            append("/")
            append(Uri.encode(listingHash))
        }

        // The query is appended only when a key was supplied; key "x y" gives
        // "overview/a%2Fb/h?listingPriceUpdateKey=x%20y".
        val startDestination = if (listingPriceUpdateKey != null) {
            "$listingOverview?listingPriceUpdateKey=${Uri.encode(listingPriceUpdateKey)}"
        } else {
            listingOverview
        }

        setContent {
            AppTheme {
                EditListingScreenContent(
                    startDestination,
                    this@ListingManagementActivity,
                    listingId,
                    listingHash
                )()
            }
        }
    }

    object IntentFactory {
        fun newIntent(
            context: Context,
            listingId: ID,
            listingHash: String,
            listingPriceUpdateKey: String? = null
        ): Intent {
            // The price update key is added only when it is non-null, so onCreate then reads null
            // and builds a start route without a query.
            return Intent(context, ListingManagementActivity::class.java).apply {
                putExtra("listingId", listingId)
                putExtra("listingHash", listingHash)
                if (listingPriceUpdateKey != null) {
                    putExtra("listingPriceUpdateKey", listingPriceUpdateKey)
                }
            }
        }
    }
}
