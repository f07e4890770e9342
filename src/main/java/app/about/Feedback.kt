/*
 * Compose UI for the feedback screen. Feedback records a screen view, then builds a Scaffold whose
 * top bar's back action runs onBack and whose body is FeedbackContent. FeedbackContent chooses one
 * of the state composables here: the form, the error, the success or the loading view. The form
 * holds no state of its own; it reads its text and submit availability from ViewState.EditFeedback
 * and reports edits and taps through callbacks.
 */
package app.about

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.about.FeedbackViewModel.ViewState
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.status.Visual
import app.tracking2.TrackingSinks
import theme.SolarTheme as AppTheme

/**
 * The text field is controlled: it shows state.feedback, so typed text appears only after
 * onFeedbackValueChange leads to a new state being emitted.
 */
@Composable
internal fun FeedbackForm(
    onFeedbackValueChange: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    state: ViewState.EditFeedback,
) {
    Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.feedback_text),
            style = AppTheme.typography.heading
        )
        OutlinedTextField(
            value = state.feedback,
            onValueChange = onFeedbackValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            label = {}
        )

        val label = stringResource(R.string.sign_in_composables_text)

        // The button is enabled only while state.canSubmit is true; otherwise it is disabled, and
        // taps do not reach onSubmit.
        ui.button.BigButton(
                modifier = Modifier.padding(top = 16.dp),
                props = ui.button.ButtonProps(
                state = if (state.canSubmit) ui.button.ButtonState.Enabled else ui.button.ButtonState.Disabled,
                text = label,
                onClick = onSubmit
        ))
    }
}

/**
 * viewModel defaults to a Hilt-provided instance. The Scaffold's content padding is passed down so
 * that the body is laid out below the top bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun Feedback(
    onBack: () -> Unit,
    trackingSinks: TrackingSinks?,
    viewModel: FeedbackViewModel = hiltViewModel()
) {
    // Tracking runs inside a LaunchedEffect, so it fires once when the screen enters composition,
    // not on each recomposition.
    FeedbackScreenTracking(trackingSinks)
    Scaffold(
        topBar = { FeedbackTopBar(onRetry = onBack) },
        content = { padding ->
            FeedbackContent(
                viewModel = viewModel,
                onBack = onBack,
                padding = padding
            )
        }
    )
}

/**
 * Full-screen error view with one enabled primary button that calls retryTapped; FeedbackContent
 * wires this button to resubmit the feedback.
 */
@Composable
internal fun ErrorContent(
    retryTapped: () -> Unit,
) {
    val title = stringResource(R.string.generic_error_title)
    val body = stringResource(R.string.feedback_body)
    val buttonLabel = stringResource(R.string.button_try_again)
    ErrorState(
        modifier = Modifier.fillMaxSize(),
        title = title,
        subtitle = body,
        actions = ButtonActions.Primary(
            action = ui.button.ButtonProps(
                state = ui.button.ButtonState.Enabled,
                text = buttonLabel,
                onClick = retryTapped
            )
        )
    )
}

/**
 * Shown once the feedback is sent; its single OK button calls okTapped, which FeedbackContent
 * wires to onBack.
 */
@Composable
internal fun SuccessContent(
    okTapped: () -> Unit,
) {
    val title = stringResource(R.string.feedback_title)
    val iconUiState = Visual.Loading
    val buttonLabel = stringResource(R.string.button_ok)

    StatusView(
            modifier = Modifier.fillMaxSize(),
            title = title,
            visual = iconUiState,
            actions = ButtonActions.Primary(
                action = ui.button.ButtonProps(
                    state = ui.button.ButtonState.Enabled,
                    text = buttonLabel,
                    onClick = okTapped // 绑定点击回调
                )
            )
    )
}

/**
 * Centers a 32dp spinner in the padded, full-size area while the submission is in progress.
 */
@Composable
internal fun LoadingContent() {
    Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) { CircularProgressIndicator(modifier = Modifier.size(32.dp)) }
}
