/*
 * Runs an identity check through the Stripe Identity verification sheet on a Compose screen.
 * StripeVerifyRoot observes the view model's credentials (session id and secret) and builds the
 * sheet with a brand logo and a callback that maps the sheet's outcome into a VerificationResult.
 * It then shows a loading panel, an error dialog or VerifyStateContent. VerifyStateContent
 * presents the sheet while the session is Pending and moves it to Processing. It then shows a
 * retry/cancel dialog, a waiting panel or a completion screen, and records analytics through
 * DocumentUploader. Retry resets both states and asks the view model for a new secret, and close
 * pops the navigation back stack.
 */
package app.identity.verification

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.analytics.events.DocumentUploader
import app.tracking2.TrackingSinks
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.status.Visual
import com.stripe.android.identity.IdentityVerificationSheet
import outcome.ValueResult as Credentials
import theme.SolarTheme as AppTheme
import ui.button.ButtonProps

/**
 * Shows an ErrorState with a primary button and an alternative button. The title and text arrive
 * as resolved strings, but the two button labels arrive as string resource ids and are resolved
 * here during composition.
 */
@Composable
fun ActionDialog(
    title: String,
    text: String,
    @StringRes fullButtonTextRes: Int,
    fullButtonOnClick: () -> Unit,
    @StringRes textButtonTextRes: Int,
    textButtonOnClick: () -> Unit
) {
    ErrorState(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        subtitle = text,
        actions = ButtonActions.Primary(
            action = ButtonProps(
                text = stringResource(id = fullButtonTextRes),
                onClick = fullButtonOnClick
            ),
            alternativeAction = ButtonProps(
                text = stringResource(id = textButtonTextRes),
                onClick = textButtonOnClick
            )
        ),
    )
}

/**
 * Centered waiting status with no visual. It is shown both while credentials are loading and while
 * the sheet's outcome is still unknown.
 */
@Composable
fun InfoPanel() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatusView(
            visual = Visual.Empty,
            title = stringResource(id = R.string.payout_please_wait),
            subtitle = stringResource(id = R.string.loading_please_wait)
        )
    }
}
/**
 * Completion screen that pairs the loading visual with the processing text and a single
 * acknowledgement button that calls onClose.
 */
@Composable
fun CloseDialog(
    onClose: () -> Unit
) {
    StatusView(
        modifier = Modifier.fillMaxWidth(),
        visual = Visual.Loading,
        title = stringResource(id = R.string.stripe_processing_state),
        subtitle = stringResource(id = R.string.stripe_processing_explanation),
        actions = ButtonActions.Primary(
            action = ButtonProps(
                text = stringResource(R.string.cta_ok_done_got_it),
                onClick = onClose
            )
        )
    )
}

/**
 * Chooses what to render from the session state. verifySecretState must already be Success,
 * because its session id and secret feed the sheet in the Pending branch.
 */
@Composable
fun VerifyStateContent(
    onVerifySessionStateResult: (VerificationResult) -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    verifySessionState: VerificationResult,
    verifySecretState: Credentials.Success,
    stripeVerificationSheet: IdentityVerificationSheet,
    orwell: TrackingSinks,
) {
    when(verifySessionState) {
        is VerificationResult.Cancelled ->{
            ActionDialog(
                title = stringResource(R.string.storefront_verification_canceled_title_android),
                text = stringResource(R.string.storefront_verification_canceled_body_android),
                fullButtonTextRes = R.string.cta_retry,
                fullButtonOnClick = onRetry,
                textButtonTextRes = R.string.action_title_cancel,
                textButtonOnClick = onClose
            )
            // Cancellation is recorded with the fixed reason USER_CANCELLED rather than an error
            // message.
            DocumentUploader.trackFailed(
                orwell.analytics, DocumentUploader.UploadCategory.Identity, listOf("USER_CANCELLED")
            )
        }
        is VerificationResult.Failed -> {
            ActionDialog(
                title = stringResource(R.string.storefront_verification_failed_title_android),
                text = stringResource(R.string.storefront_verification_failed_body_android),
                fullButtonTextRes = R.string.cta_retry,
                fullButtonOnClick = onRetry,
                textButtonTextRes = R.string.action_title_cancel,
                textButtonOnClick = onClose
            )
            // The reason list holds the failure's message, falling back to orEmpty when the error
            // or its message is null.
            DocumentUploader.trackFailed(
                orwell.analytics, DocumentUploader.UploadCategory.Identity,
                listOf(verifySessionState.error?.message.orEmpty())
            )
        }
        is VerificationResult.Pending -> {
            // Opens the Stripe sheet with the session id and ephemeral secret from the loaded
            // credentials. Its outcome arrives later through the callback set up in
            // StripeVerifyRoot.
            stripeVerificationSheet.present(
                verificationSessionId = verifySecretState.sessionId,
                ephemeralKeySecret = verifySecretState.secret
            )
            // Moving to Processing right away makes the next composition take the Processing
            // branch. Without it, every recomposition in Pending would present the sheet again.
            onVerifySessionStateResult(VerificationResult.Processing)
        }
        is VerificationResult.Processing -> {
            InfoPanel()
        }
        is VerificationResult.Verified -> {
            // Shown after the callback maps Completed to Verified.
            CloseDialog(onClose)
            // Completion is recorded with a null extra argument, followed by a step event named
            // identity.
            DocumentUploader.trackCompleted(orwell.analytics, DocumentUploader.UploadCategory.Identity, null)
            DocumentUploader.trackStep(orwell.analytics, DocumentUploader.UploadCategory.Identity, "identity")
        }
    }
}

/**
 * Owns the two pieces of state, the credentials and the session result, and wires the view model,
 * the navigation and the Stripe sheet together.
 */
@Composable
fun StripeVerifyRoot(
    viewModel: StripeIdentityVerifyViewModel,
    navController: NavController,
    orwell: TrackingSinks
) {
    // rememberUpdatedState keeps the latest lifecycle owner available to the effect below without
    // restarting it.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val (verifySecretState, setVerifySecretState) =
        remember { mutableStateOf<Credentials>(Credentials.Nothing) }

    // Keyed on Unit, so the observer is attached once when the screen enters composition. Each
    // emitted credentials value replaces verifySecretState.
    LaunchedEffect(Unit) {
        viewModel.states.observe(lifecycleOwner) { setVerifySecretState(it) }
    }

    // Starting at Pending means the sheet is presented as soon as credentials reach Success.
    val (verifySessionState, setVerifySessionState) =
        remember { mutableStateOf<VerificationResult>(VerificationResult.Pending) }

    // Going back to Nothing shows InfoPanel, and going back to Pending makes the sheet open again
    // once the new secret arrives through the observer.
    val onRetry: () -> Unit = {
        setVerifySecretState(Credentials.Nothing)
        setVerifySessionState(VerificationResult.Pending)
        viewModel.loadVerificationSecret()
    }
    // Used by every cancel and acknowledgement button, so leaving always returns to the previous
    // destination.
    val onClose: () -> Unit = { navController.popBackStack() }

    // Brand logo shown in the Stripe sheet, addressed as an android.resource URI
    val resources = LocalContext.current.resources
    val logoUri = Uri.Builder()
        .scheme("android.resource")
        .authority(resources.getResourcePackageName(R.mipmap.ic_launcher))
        .appendPath(resources.getResourceTypeName(R.mipmap.ic_launcher))
        .appendPath(resources.getResourceEntryName(R.mipmap.ic_launcher))
        .build()
    val configuration = IdentityVerificationSheet.Configuration(brandLogo = logoUri)

    // Maps each of the sheet's three outcomes to a session state. Failed keeps its throwable so
    // the failure branch can report its message.
    val identityVerificationCallback = IdentityVerificationSheet.IdentityVerificationCallback { result ->
        setVerifySessionState(
            when (result) {
                is IdentityVerificationSheet.VerificationFlowResult.Completed -> VerificationResult.Verified
                is IdentityVerificationSheet.VerificationFlowResult.Canceled -> VerificationResult.Cancelled
                is IdentityVerificationSheet.VerificationFlowResult.Failed -> VerificationResult.Failed(result.throwable)
            }
        )
    }

    // The sheet is remembered across recompositions, so the same instance receives present calls
    // and delivers results to the callback above.
    val stripeVerificationSheet = IdentityVerificationSheet.rememberIdentityVerificationSheet(
        configuration,
        identityVerificationCallback
    )

    AppTheme {
        Scaffold { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxWidth()
            ) {
                // A credentials error shows the same failure dialog as a failed session, with the
                // same retry and close actions.
                when (verifySecretState) {
                    is Credentials.Nothing -> {
                        InfoPanel()
                    }
                    is Credentials.Success -> {
                        VerifyStateContent(
                            onVerifySessionStateResult = setVerifySessionState,
                            onClose = onClose,
                            onRetry = onRetry,
                            verifySessionState = verifySessionState,
                            verifySecretState = verifySecretState,
                            stripeVerificationSheet = stripeVerificationSheet,
                            orwell = orwell
                        )
                    }
                    is Credentials.Error -> {
                        ActionDialog(
                            title = stringResource(R.string.storefront_verification_failed_title_android),
                            text = stringResource(R.string.storefront_verification_failed_body_android),
                            fullButtonTextRes = R.string.cta_retry,
                            fullButtonOnClick = onRetry,
                            textButtonTextRes = R.string.action_title_cancel,
                            textButtonOnClick = onClose
                        )
                    }
                }
            }
        }
    }
}
