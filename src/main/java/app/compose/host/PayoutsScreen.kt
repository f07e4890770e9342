/*
 * Hosts the payout screens. A non-null payoutId shows the detail screen directly, and no
 * navigation graph is built. A null id builds a NavHost that starts on the payout list and pushes
 * a detail destination for each selected payout. Both paths pass the same outer callbacks into the
 * detail screen. Every back action first tries to pop the shared controller.
 */
package app.compose.host

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.payout.PayoutDetail
import app.ui.compose4.PayoutsScreen as PayoutListScreen
import app.support.EventState

@Composable
fun PayoutsScreen(
    payoutId: String?,
    finish: () -> Unit,
    onEditPayoutMethod: () -> Unit,
    onVerifyIdentity: () -> Unit,
    onOpenIntercom: (EventState.EventStateCanceled) -> Unit,
    onOpenContactPage: () -> Unit
) {
    // Remembered on both branches because every navigateBack lambda closes over it, including the
    // direct-detail one.
    val navController = rememberNavController()

    // Taking this branch skips the list entirely, so back from this detail can only finish the
    // flow.
    payoutId?.let { id ->
        PayoutDetail(
            payoutId = id,
            // Leaves the flow once there is nothing left to pop.
            navigateBack = { if (!navController.popBackStack()) finish() },
            onOpenIntercom = onOpenIntercom,
            onOpenContactPage = onOpenContactPage,
            onOpenBankDetails = onEditPayoutMethod,
            onOpenKyc = onVerifyIdentity
        )
    } ?: run {
        // Route strings here must match the ones passed to navigate below, or navigation to them
        // fails.
        NavHost(navController = navController, startDestination = "payouts") {
            composable("payouts") {
                // Selecting payout "abc" navigates to "payout/abc", which the second destination
                // matches.
                PayoutListScreen(
                    navigateBack = { if (!navController.popBackStack()) finish() },
                    editPayoutMethod = onEditPayoutMethod,
                    onVerifyIdentity = onVerifyIdentity,
                    onPayoutSelected = { payoutId ->
                        navController.navigate("payout/$payoutId")
                    }
                )
            }
            // The id is read back from the entry's arguments. A missing id throws rather than
            // opening a detail with no payout.
            composable(
                route = "payout/{payoutId}",
                arguments = listOf(navArgument("payoutId") { type = NavType.StringType })
            ) { backStackEntry ->
                val payoutIdArg = backStackEntry.arguments?.getString("payoutId")
                    ?: throw IllegalArgumentException("payoutId not provided in route")
                // Reached only from the list, so popBackStack succeeds and returns to the list
                // instead of finishing.
                PayoutDetail(
                    payoutId = payoutIdArg,
                    navigateBack = { if (!navController.popBackStack()) finish() },
                    onOpenIntercom = onOpenIntercom,
                    onOpenContactPage = onOpenContactPage,
                    onOpenBankDetails = onEditPayoutMethod,
                    onOpenKyc = onVerifyIdentity
                )
            }
        }
    }
}
