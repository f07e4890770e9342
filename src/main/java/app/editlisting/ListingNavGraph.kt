/*
 * Builds the navigation graph of the listing management screens: invoking it with a
 * NavGraphBuilder registers five composable routes and two dialog routes, each drawn by a content
 * object built from the activity and nav controller. Route patterns must match the strings other
 * callbacks navigate with, such as the editPrice link from ActionDispatcher and the
 * transferInstructions link from EmailCallback. Path placeholders are required string arguments,
 * while the price update key is an optional query argument that reads as null when absent.
 */
package app.editlisting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.EditListingEmailComposable
import com.dallaza.android.feature.edit_listing.ListingContentComposable
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.edit_listing.ListingNavigationComposable
import com.dallaza.android.feature.edit_listing.ListingSectionComposable
import com.dallaza.android.feature.edit_listing.OverviewRouteContent
import com.dallaza.android.feature.edit_listing.ResaleBottomSheetComposable
import com.dallaza.android.feature.edit_listing.UrlRouteContent

/**
 * Registers the destinations of the listing management screens on the nav host.
 */
class ListingNavGraph(
    val activity: ListingManagementActivity,
    val navController: NavHostController,
    val listingId: ID,
    val listingHash: String,
    val onAdditionalInfoSaved: Function2<*, *, *>,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * The cast below is needed because onAdditionalInfoSaved is stored with star projections; at
     * runtime only its Function2 type can be checked, so wrong argument types would fail only when
     * it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Start route; its content takes listingId and listingHash from the constructor rather
        // than from the back stack entry.
        navGraphBuilder.composable(
            "overview/{listingId}/{listingHash}?listingPriceUpdateKey={listingPriceUpdateKey}",
            arguments = listOf(
                // The start route's filled-in values are not parsed into its arguments
                // (Navigation 2.7), so they default to the activity's listing.
                navArgument("listingId") { type = NavType.StringType; defaultValue = listingId.raw },
                navArgument("listingHash") { type = NavType.StringType; defaultValue = listingHash },
                navArgument("listingPriceUpdateKey") {
                    // Nullable with a null default makes the query part optional, so a link
                    // without "?listingPriceUpdateKey=" still matches and the key reads as null.
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            ),
            content = { entry ->
                ListingNavigationComposable(activity, navController, listingId, listingHash)(this, entry)
            }
        )
        // Target of ActionDispatcher kind 0: listing id "a b" with key "k" becomes
        // "editPrice/a%20b/k", and a non-null update key appends "?listingPriceUpdateKey=" plus
        // its encoded value.
        navGraphBuilder.composable(
            "editPrice/{listingId}/{listingHash}?listingPriceUpdateKey={listingPriceUpdateKey}",
            arguments = listOf(
                navArgument("listingId") { type = NavType.StringType },
                navArgument("listingHash") { type = NavType.StringType },
                navArgument("listingPriceUpdateKey") {
                    // Same optional query rule as the overview route, so links with or without an
                    // update key both resolve here.
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            ),
            content = { entry ->
                ResaleBottomSheetComposable(activity, navController)(this, entry)
            }
        )
        // Only this route passes onAdditionalInfoSaved on, cast to the (PickerSpec,
        // (OffsetDateTime) -> Unit) -> Unit shape that SpecSelectionUpdater also has.
        navGraphBuilder.composable(
            "editAdditionalInfo/{listingId}/{listingHash}",
            arguments = listOf(
                navArgument("listingId") { type = NavType.StringType },
                navArgument("listingHash") { type = NavType.StringType }
            ),
            content = { entry ->
                OverviewRouteContent(navController, activity, onAdditionalInfoSaved as (date.picker.PickerSpec, (java.time.OffsetDateTime) -> Unit) -> Unit)(this, entry)
            }
        )
        // The url has to be encoded before navigating, because an unencoded slash would add path
        // segments and the route would not match.
        navGraphBuilder.composable(
            "ticketViewer/{url}",
            arguments = listOf(navArgument("url") { type = NavType.StringType }),
            content = { entry ->
                UrlRouteContent(activity, navController)(this, entry)
            }
        )
        // Reached from EmailCallback kind 0, which Uri-encodes the address so characters such as
        // "/" stay inside one segment.
        navGraphBuilder.composable(
            "transferInstructions/{emailAddress}",
            arguments = listOf(navArgument("emailAddress") { type = NavType.StringType }),
            content = { entry ->
                EditListingEmailComposable(activity, navController)(this, entry)
            }
        )
        // A dialog destination shows over the current screen instead of replacing it; its content
        // is invoked with the entry alone, without the animated scope.
        navGraphBuilder.dialog(
            "deleteConfirmation/{listingId}",
            arguments = listOf(navArgument("listingId") { type = NavType.StringType }),
            content = { entry ->
                ListingContentComposable(activity, navController)(entry)
            }
        )
        // Keyed by ticketId rather than listingId, unlike the other listing routes.
        navGraphBuilder.dialog(
            "removeFromSaleConfirmation/{ticketId}",
            arguments = listOf(navArgument("ticketId") { type = NavType.StringType }),
            content = { entry ->
                ListingSectionComposable(activity, navController)(entry)
            }
        )
    }
}
