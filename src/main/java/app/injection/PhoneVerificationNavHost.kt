/*
 * Runs a two-step phone verification flow inside one Scaffold. A NavHost starts on the phone
 * number route and moves to the SMS code route once a code is sent, carrying the number and the
 * send offset in the path. The top bar reads the current back stack route to choose its title and
 * its trailing action, so the route constants must match the NavHost routes exactly. Both screens
 * report errors to one shared snackbar host.
 */
package app.injection

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import app.sell.progress.DorsaVelProgressBar
import tracking.PhoneVerificationSource as VerificationSource
import kotlinx.coroutines.launch

internal const val PHONE_ROUTE = "phone_number"

/**
 * This is a route pattern, not a concrete path. destination.route reports this template, so
 * comparing currentRoute against it identifies the SMS step.
 */
internal const val SMS_ROUTE = "sms_code/{phoneNumber}/{codeSentEpochOffset}"

/**
 * Hosts phone number entry followed by SMS code verification.
 *
 * @param source passed to the phone number and SMS code screens.
 * @param showGhostSkip shows the skip button on the phone number step.
 * @param metricsFlow shows a progress bar beneath the top bar.
 */
@Composable
fun PhoneVerificationNavHost(
    source: VerificationSource,
    showGhostSkip: Boolean,
    metricsFlow: Boolean,
    onSkip: () -> Unit,
    onGetHelp: () -> Unit,
    onCodeVerified: () -> Unit,
) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the NavHost has a back stack entry. In that case the title falls back to
    // the phone string, and the route content gets an empty string.
    val currentRoute = backStackEntry?.destination?.route
    // Top-bar back taps go through the same dispatcher as the system back key, so its registered
    // callbacks handle them. With no owner, a tap does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val genericErrorMessage = stringResource(R.string.generic_error_title)
    // showSnackbar suspends until the snackbar is dismissed, so each error launches its own
    // coroutine in the composition scope instead of blocking the caller.
    val showError: () -> Unit = {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(genericErrorMessage, duration = SnackbarDuration.Short)
        }
    }

    Scaffold(
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val chromeTitle = stringResource(
                    when (currentRoute) {
                        SMS_ROUTE -> R.string.phone_verification_nav_host_sms_route
                        else -> R.string.phone_verification_nav_host_string
                    }
                )
                ScreenScaffold.screen(
                    onBack = { dispatcher?.onBackPressed() },
                    title = chromeTitle,
                content = {
                    PhoneVerificationRouteContent(
                        route = currentRoute.orEmpty(),
                        showHint = showGhostSkip,
                        onSkip = onSkip,
                        onGetHelp = onGetHelp,
                    )
                })
                if (metricsFlow) {
                    DorsaVelProgressBar()
                }
            }
        },
        snackbarHost = {
            SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = PHONE_ROUTE,
            modifier = Modifier.padding(paddingValues = padding),
        ) {
            composable(route = PHONE_ROUTE) {
                // Uri.encode percent-escapes characters such as '+' and '/' in the E.164 number,
                // so it stays a single path segment. The offset is appended unencoded and must
                // parse as a Long to match the SMS route.
                PhoneNumberScreen(
                    source = source,
                    onCodeSent = { phoneE164, codeSentEpochOffset ->
                        navController.navigate("sms_code/${Uri.encode(phoneE164)}/$codeSentEpochOffset")
                    },
                    onError = showError,
                )
            }
            composable(
                route = SMS_ROUTE,
                arguments = listOf(
                    navArgument("phoneNumber") { type = NavType.StringType },
                    navArgument("codeSentEpochOffset") { type = NavType.LongType },
                ),
            ) {
                // SmsCodeRoute returns a composable lambda. It is invoked here with this
                // destination's scope and its back stack entry, which holds the phoneNumber and
                // codeSentEpochOffset arguments.
                SmsCodeRoute(
                    codeType = source,
                    onCodeVerified = onCodeVerified,
                    onError = showError,
                )(this, it)
            }
        }
    }
}
